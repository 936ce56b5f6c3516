package unnamed;

import java.util.Arrays;

/** Collects bytes of a unit of the expected type while filling. */
public final class AdtsReader {
    public byte[] buffer;
    public int bufferLength;
    public boolean started;
    public boolean finished;
    public final int expectedSize;

    /**
     * Bytes 0 to 2 form a fixed prefix ending in 1. Unit data is written from index 3.
     */
    public AdtsReader(int size) {
        expectedSize = size;
        buffer = new byte[131];
        buffer[2] = 1;
    }

    public final void appendData(int start, int end, byte[] data) {
        // Data that arrives while no unit is being filled is dropped.
        if (!started) {
            return;
        }
        int size = end - start;
        if (buffer.length < bufferLength + size) {
            // Grows to twice the needed length. For example, 100 bytes held plus 50 new gives 300.
            buffer = Arrays.copyOf(buffer, (bufferLength + size) * 2);
        }
        System.arraycopy(data, start, buffer, bufferLength, size);

        bufferLength += size;
    }

    /**
     * Ends the current unit, dropping the given number of trailing bytes.
     *
     * @param offset The number of bytes to drop from the end of the {@link #buffer}.
     * @return Whether a unit was being filled.
     */
    public final boolean trimTail(int offset) {
        if (!started) {
            return false;
        }
        bufferLength -= offset;
        started = false;
        finished = true;
        return true;
    }

    public final void reset() {
        started = false;
        finished = false;
    }

    /**
     * Starts filling if the given type matches the expected one.
     */
    public final void startFrame(int id3HeaderSize) {
        // Calling this twice without trimTail or reset in between fails the check.
        com.google.common.base.Preconditions.checkState(!started);
        // Filling starts only when the given value equals expectedSize.
        started = id3HeaderSize == expectedSize;
        if (started) {
            bufferLength = 3;
            finished = false;
        }
    }
}
