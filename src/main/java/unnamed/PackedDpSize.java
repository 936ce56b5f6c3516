/*
 * Wraps a long that packs two floats: unpackWidth reads the low 32 bits and unpackHeight the high
 * 32, the layout CloudUtils.packFloats produces. Equality and hashing use the raw long, so halves
 * whose float bits differ, such as 0.0 and -0.0, make the sizes unequal.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PackedDpSize {
   public long packedValue;

   public static final PackedDpSize create(long packedValue) {
      PackedDpSize size = new PackedDpSize();
      size.packedValue = packedValue;
      // The fence keeps the packedValue store ahead of any later store that publishes the
      // instance.
      VarHandle.storeStoreFence();
      return size;
   }

   public static final float unpackWidth(long packed) {
      int bits = (int)(packed & 4294967295L);
      return Float.intBitsToFloat(bits);
   }

   public static final float unpackHeight(long packed) {
      int bits = (int)(packed >> 32);
      return Float.intBitsToFloat(bits);
   }

   public static final long scale(long packed, float factor) {
      float high = unpackHeight(packed) * factor;
      float low = unpackWidth(packed) * factor;
      long highBits = (long)Float.floatToRawIntBits(high);
      // The mask stops a negative low half from sign-extending into the high half.
      return highBits << 32 | (long)Float.floatToRawIntBits(low) & 4294967295L;
   }

   @Override
   public final boolean equals(Object other) {
      long packed = this.packedValue;
      boolean sameType = other instanceof PackedDpSize;
      if (sameType) {
         PackedDpSize that = (PackedDpSize)other;
         if (packed == that.packedValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      long packed = this.packedValue;
      // One reserved packed value prints as DpSize.Unspecified instead of as two numbers.
      if (packed == 9205357640488583168L) {
         return "DpSize.Unspecified";
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(DpFormat.format(unpackHeight(packed)));
         builder.append(" x ");
         builder.append(DpFormat.format(unpackWidth(packed)));
         return builder.toString();
      }
   }
}
