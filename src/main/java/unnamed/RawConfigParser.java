/*
 * Reads a version-1 configuration record bit by bit from a RawConfigData buffer and keeps selected
 * header values as final fields. Parsing happens in one pass in the constructor. A compact or full
 * first section yields refCount, levelIdc and frameCount. Length-prefixed fields are then skipped,
 * followed by the depth, chroma and bit-count flags, the colour values and the ordering flags.
 * Later branches depend on the profile and isCompact values read first.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RawConfigParser {
   public final int profile;
   public final boolean isCompact;
   public final int refCount;
   public final int levelIdc;
   public final int bitCount;
   public final boolean hasSubLayers;
   public final int frameCount;
   public final boolean hasTimingInfo;
   public final boolean hasTemporalFlag;
   public final boolean isDualFlag;
   public final boolean hasExtraBit;
   public final boolean isFixedRate;
   public final byte colorPrimaries;
   public final byte transferCharacteristics;
   public final byte matrixCoefficients;
   public final boolean hasOrderFlag;
   public final boolean hasStreamFlag;
   public final int streamIndex;
   public final boolean hasDepthFlag;
   public final boolean hasChromaFlag;

   public RawConfigParser(RawConfigData data) {
      int version = data.version;
      ByteBuffer buffer = data.buffer;
      SharedUtils.checkArgument(version == 1);
      int remaining = buffer.remaining();
      byte[] bytes = new byte[remaining];
      // Reading through a read-only duplicate copies the remaining bytes without moving the
      // caller's buffer position.
      buffer.asReadOnlyBuffer().get(bytes);
      BitReader reader = new BitReader(bytes, remaining);
      this.profile = reader.readBits(3);
      reader.advanceBit();
      int refCount;
      int levelIdc;
      int frameCount;
      int bufferDelayLength = 0;
      // In compact form refCount is the only value read in this section; the timing and temporal
      // flags, levelIdc and frameCount stay zero or false.
      if (this.isCompact = reader.readBoolean()) {
         refCount = reader.readBits(5);
         this.hasTimingInfo = false;
         this.hasTemporalFlag = false;
         levelIdc = 0;
         frameCount = 0;
      } else {
         if (reader.readBoolean()) {
            reader.skipBits(64);
            if (reader.readBoolean()) {
               // Variable-length value: count the leading zero bits, then skip that many bits.
               int leadingZeros = 0;
               // Example: bits 0, 0, 1 give leadingZeros 2, and two more bits are then skipped; a
               // run of 32 or more zeros skips nothing further.
               while (!reader.readBoolean()) {
                  leadingZeros++;
               }

               if (leadingZeros < 32) {
                  reader.skipBits(leadingZeros);
               }
            }

            if (this.hasTimingInfo = reader.readBoolean()) {
               // Each timed entry later skips 2 * bufferDelayLength + 1 bits, so a 5-bit field of
               // 4 gives length 5 and an 11-bit skip.
               bufferDelayLength = reader.readBits(5) + 1;
               reader.skipBits(42);
            }
         } else {
            this.hasTimingInfo = false;
         }

         this.hasTemporalFlag = reader.readBoolean();
         int lastEntry = reader.readBits(5);
         refCount = 0;
         levelIdc = 0;
         frameCount = 0;

         // lastEntry is inclusive, so a value of 0 still reads one entry and 31 reads thirty-two;
         // only entry 0 fills refCount, levelIdc and frameCount, and later entries are read and
         // dropped.
         for (int entry = 0; entry <= lastEntry; ++entry) {
            reader.skipBits(12);
            if (entry == 0) {
               refCount = reader.readBits(5);
               // The extra bit exists only when the 5-bit value exceeds 7; for entry 0 it becomes
               // levelIdc 1 or 0.
               if (refCount > 7) {
                  levelIdc = reader.readBoolean() ? 1 : 0;
               }
            } else if (reader.readBits(5) > 7) {
               reader.advanceBit();
            }

            if (this.hasTimingInfo) {
               if (reader.readBoolean()) {
                  reader.skipBits(2 * bufferDelayLength + 1);
               }
            }

            if (this.hasTemporalFlag && reader.readBoolean()) {
               if (entry == 0) {
                  frameCount = reader.readBits(4);
               } else {
                  reader.skipBits(4);
               }
            }
         }
      }

      // Each 4-bit length n means n + 1 bits follow to be skipped, so 15 skips 16.
      int firstLength = reader.readBits(4);
      int secondLength = reader.readBits(4);
      reader.skipBits(firstLength + 1);
      reader.skipBits(secondLength + 1);
      if (!this.isCompact) {
         this.hasSubLayers = reader.readBoolean();
      } else {
         this.hasSubLayers = false;
      }

      if (this.hasSubLayers) {
         reader.skipBits(4);
         reader.skipBits(3);
      }

      reader.skipBits(3);
      if (this.isCompact) {
         this.hasDepthFlag = true;
         this.hasChromaFlag = true;
         this.bitCount = 0;
      } else {
         reader.skipBits(4);
         // The presence bit is read here but the 3-bit value only later, so bitCount ranges from 1
         // to 8 when present and is 0 otherwise.
         boolean bitCountPresent = reader.readBoolean();
         if (bitCountPresent) {
            reader.skipBits(2);
         }

         // A set first bit forces hasChromaFlag true, and only a clear one reads a second bit;
         // hasDepthFlag uses the same pattern but is true whenever the chroma flag is false.
         if (reader.readBoolean()) {
            this.hasChromaFlag = true;
         } else {
            this.hasChromaFlag = reader.readBoolean();
         }

         if (this.hasChromaFlag) {
            if (reader.readBoolean()) {
               this.hasDepthFlag = true;
            } else {
               this.hasDepthFlag = reader.readBoolean();
            }
         } else {
            this.hasDepthFlag = true;
         }

         if (bitCountPresent) {
            this.bitCount = reader.readBits(3) + 1;
         } else {
            this.bitCount = 0;
         }
      }

      this.refCount = refCount;
      this.levelIdc = levelIdc;
      this.frameCount = frameCount;
      reader.skipBits(3);
      this.isDualFlag = reader.readBoolean();
      if (this.profile == 2 && this.isDualFlag) {
         this.hasExtraBit = reader.readBoolean();
      } else {
         this.hasExtraBit = false;
      }

      if (this.profile != 1) {
         this.isFixedRate = reader.readBoolean();
      } else {
         this.isFixedRate = false;
      }

      // Without the presence bit, all three colour values stay 0.
      if (reader.readBoolean()) {
         this.colorPrimaries = (byte)reader.readBits(8);
         this.transferCharacteristics = (byte)reader.readBits(8);
         this.matrixCoefficients = (byte)reader.readBits(8);
      } else {
         this.colorPrimaries = 0;
         this.transferCharacteristics = 0;
         this.matrixCoefficients = 0;
      }

      if (this.isFixedRate) {
         reader.advanceBit();
         this.hasOrderFlag = false;
         this.hasStreamFlag = false;
         this.streamIndex = 0;
      } else if (this.colorPrimaries == 1 && this.transferCharacteristics == 13 && this.matrixCoefficients == 0) {
         this.hasOrderFlag = false;
         this.hasStreamFlag = false;
         this.streamIndex = 0;
      } else {
         reader.advanceBit();
         int profile = this.profile;
         if (profile == 0) {
            this.hasOrderFlag = true;
            this.hasStreamFlag = true;
         } else if (profile == 1) {
            this.hasOrderFlag = false;
            this.hasStreamFlag = false;
         } else if (this.hasExtraBit) {
            if (this.hasOrderFlag = reader.readBoolean()) {
               this.hasStreamFlag = reader.readBoolean();
            } else {
               this.hasStreamFlag = false;
            }
         } else {
            this.hasOrderFlag = true;
            this.hasStreamFlag = false;
         }

         if (this.hasOrderFlag && this.hasStreamFlag) {
            this.streamIndex = reader.readBits(2);
         } else {
            this.streamIndex = 0;
         }
      }

      reader.advanceBit();
   }
}
