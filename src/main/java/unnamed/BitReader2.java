package unnamed;

public final class BitReader2 {

    public byte[] buffer;
    public int limit;
    public int bytePos;
    public int bitPos;

    /**
     * Reads up to 32 bits.
     *
     * @param numBits The number of bits to be read. This value must be in the range [0..32].
     * @return An integer whose bits [0..numBits) are set with bits from the buffer,
     * starting from the least significant bit of the first byte.
     */
    public int readBits(int numBits) {
        int firstByte = bytePos;
        int bitsRead = Math.min(numBits, Byte.SIZE - bitPos);
        byte[] buffer = this.buffer;
        int nextByte = firstByte + 1;
        // Example: bitPos 3, numBits 4 gives bitsRead 4, and (byte >> 3) & 0x0F. The current byte
        // is read even when numBits is 0.
        int value = (buffer[firstByte] & 255) >> bitPos & 255 >> Byte.SIZE - bitsRead;
        while (bitsRead < numBits) {
            value |= (buffer[nextByte] & 255) << bitsRead;
            bitsRead += Byte.SIZE;
            nextByte++;
        }
        skipBits(numBits);
        // Trims the bits gathered from whole extra bytes down to numBits. Java masks the shift to
        // 5 bits, so numBits 0 shifts by 32 and keeps the value, which is already 0.
        return value & -1 >>> Integer.SIZE - numBits;
    }

    /**
     * Reads one bit and returns whether it's set (true) or not set (false).
     */
    public boolean readBoolean() {
        boolean returnValue = ((buffer[bytePos] & 255) >> bitPos & 1) == 1;
        skipBits(1);
        return returnValue;
    }

    /**
     * Skips forward the specified amount of bits in the buffer. Equivalently reads the specified
     * amount of bits and ignored the result.
     */
    public void skipBits(int numBits) {
        bytePos += numBits / Byte.SIZE;
        // Same as numBits % 8. Any carry past bit 7 moves to the next byte below.
        bitPos += numBits - (numBits / Byte.SIZE) * Byte.SIZE;
        if (bitPos > 7) {
            bytePos++;
            bitPos -= 8;
        }
        // The position may equal limit only at bit 0, meaning exactly at the end of the data.
        com.google.common.base.Preconditions.checkState((bytePos >= 0) && (bytePos < limit || (bytePos == limit && bitPos == 0)));
    }

}
