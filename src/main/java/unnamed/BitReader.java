/*
 * Reads values most-significant-bit first from a byte array up to a byte limit. The position is
 * kept as bytePosition plus a bitOffset of 0 to 7. Moves end with validatePosition, which accepts
 * a position inside the limit, or exactly at the limit with no partial bits. The reset methods
 * rebind the buffer and limit so the reader can be reused. Byte-level reads and skips require the
 * reader to be byte aligned. intAt and objectAt reuse bitOffset and byteLimit as base indices into
 * a BitStorage buffer instead of a byte array.
 */
package unnamed;

public final class BitReader {
    public int bitOffset;
    public int bytePosition;
    public Object buffer;
    public int byteLimit;

    public BitReader() {
        this.buffer = Bundles.EMPTY_BYTES;
    }

    public BitReader(byte[] data, int i) {
        this.buffer = data;
        this.byteLimit = i;
    }

    public final void validatePosition() {
        int position = this.bytePosition;
        int limit = this.byteLimit;
        // For example, with limit 10, position 10 is valid only when bitOffset is 0, meaning every
        // bit has been consumed.
        boolean valid = position >= 0 && (position < limit || (position == limit && this.bitOffset == 0));
        StateChecks.check(valid);
    }

    public final int bitsLeft() {
        // For example, limit 10, position 3 and offset 5 give 56 - 5 = 51 bits left.
        return ((this.byteLimit - this.bytePosition) * 8) - this.bitOffset;
    }

    public final void byteAlign() {
        if (this.bitOffset == 0) {
            return;
        }
        this.bitOffset = 0;
        this.bytePosition++;
        validatePosition();
    }

    public final int getByteOffset() {
        StateChecks.check(this.bitOffset == 0);
        return this.bytePosition;
    }

    public final int intAt(int i) {
        // This works only when buffer currently holds a BitStorage, not a byte array.
        return ((BitStorage) this.buffer).intSlots[this.bitOffset + i];
    }

    public final Object objectAt(int i) {
        return ((BitStorage) this.buffer).objectSlots[this.byteLimit + i];
    }

    public final int getPositionBits() {
        return (this.bytePosition * 8) + this.bitOffset;
    }

    public final boolean readBit() {
        // The mask 128 >> bitOffset counts from the high end, so offset 0 reads the top bit of the
        // byte.
        boolean z = (((byte[]) this.buffer)[this.bytePosition] & (128 >> this.bitOffset)) != 0;
        advanceBit();
        return z;
    }

    public final int readBits(int i) {
        if (i == 0) {
            return 0;
        }
        // Whole bytes are folded in while more than 8 bits are pending. For example, reading 12
        // bits at offset 6 takes the last 2 bits of the current byte, all 8 bits of the next byte
        // and the top 2 bits of the third, ending at offset 2.
        this.bitOffset += i;
        int result = 0;
        while (true) {
            int offset = this.bitOffset;
            if (offset <= 8) {
                break;
            }
            int shift = offset - 8;
            this.bitOffset = shift;
            result |= (((byte[]) this.buffer)[this.bytePosition] & 255) << shift;
            this.bytePosition++;
        }
        // -1 >>> (32 - i) keeps the low i bits, dropping the high bits that the shifted whole
        // bytes carried in. For i = 32 the mask is all ones.
        int value = (-1 >>> (32 - i)) & (result | ((((byte[]) this.buffer)[this.bytePosition] & 255) >> (8 - this.bitOffset)));
        // Ending exactly on a byte boundary moves to the next byte, so bitOffset stays within 0 to
        // 7.
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.bytePosition++;
        }
        validatePosition();
        return value;
    }

    public final void readBits(int i, byte[] dest) {
        // Fills dest from index 0 with i bits, left aligned. Each whole byte joins the tail of one
        // source byte with the head of the next.
        int fullBytes = i >> 3;
        for (int index = 0; index < fullBytes; index++) {
            byte[] data = (byte[]) this.buffer;
            int position = this.bytePosition;
            this.bytePosition = position + 1;
            byte shifted = (byte) (data[position] << this.bitOffset);
            dest[index] = shifted;
            dest[index] = (byte) (((0xff & data[this.bytePosition]) >> (8 - this.bitOffset)) | shifted);
        }
        int remainingBits = i & 7;
        if (remainingBits == 0) {
            return;
        }
        // Only the low bits of the last dest byte that the remaining bits will not cover are kept.
        byte masked = (byte) (dest[fullBytes] & (255 >> remainingBits));
        dest[fullBytes] = masked;
        if (this.bitOffset + remainingBits > 8) {
            dest[fullBytes] = (byte) (masked | ((((byte[]) this.buffer)[this.bytePosition] & 255) << this.bitOffset));
            this.bytePosition++;
            this.bitOffset -= 8;
        }
        int newOffset = this.bitOffset + remainingBits;
        this.bitOffset = newOffset;
        byte[] data = (byte[]) this.buffer;
        dest[fullBytes] = (byte) ((byte) (((0xff & data[this.bytePosition]) >> (8 - newOffset)) << (8 - remainingBits)) | dest[fullBytes]);
        if (newOffset == 8) {
            this.bitOffset = 0;
            this.bytePosition++;
        }
        validatePosition();
    }

    public final long readBitsToLong(int i) {
        // Each part is masked with 4294967295L so a negative int does not sign-extend into the
        // long.
        if (i <= 32) {
            long readBits = readBits(i) & 4294967295L;
            String str = Bundles.TAG;
            return readBits;
        }
        // Values over 32 bits are read in two parts, the high i - 32 bits first, to match the
        // most-significant-first order.
        long highBits = readBits(i - 32) & 4294967295L;
        long lowBits = readBits(32) & 4294967295L;
        String str2 = Bundles.TAG;
        return (highBits << 32) | lowBits;
    }

    public final void readBytesTo(int i, byte[] dest) {
        StateChecks.check(this.bitOffset == 0);
        System.arraycopy((byte[]) this.buffer, this.bytePosition, dest, 0, i);
        this.bytePosition += i;
        validatePosition();
    }

    public final void reset(int i, byte[] data) {
        this.buffer = data;
        this.bytePosition = 0;
        this.bitOffset = 0;
        this.byteLimit = i;
    }

    public final void reset(ByteCursor byteCursor) {
        reset(byteCursor.limit, byteCursor.data);
        // The cursor's byte position is turned into a bit position, so the reader starts aligned
        // there.
        setPositionBits(byteCursor.position * 8);
    }

    public final void setPositionBits(int i) {
        int bytes = i / 8;
        this.bytePosition = bytes;
        // For example, 21 bits gives byte 2, offset 5.
        this.bitOffset = i - (bytes * 8);
        validatePosition();
    }

    public final void skipBits(int i) {
        int bytes = i / 8;
        int position = this.bytePosition + bytes;
        this.bytePosition = position;
        // Adding the leftover bits can push the offset past 7, and then one byte is carried. For
        // example, offset 6 plus a 3-bit skip gives 9, which becomes the next byte at offset 1.
        this.bitOffset += i - (bytes * 8);
        if (this.bitOffset > 7) {
            this.bytePosition = position + 1;
            this.bitOffset -= 8;
        }
        validatePosition();
    }

    public final void skipBytes(int i) {
        StateChecks.check(this.bitOffset == 0);
        this.bytePosition += i;
        validatePosition();
    }

    /**
     * Leaves buffer null and every position at zero, so a reset must come before any read.
     */
    public BitReader(int i) {
    }

    public final void advanceBit() {
        this.bitOffset++;
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.bytePosition++;
        }
        validatePosition();
    }
}
