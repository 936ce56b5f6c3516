package unnamed;

import java.nio.ByteBuffer;

/** Byte searches over the remaining bytes of buffers (the stream handler's SPS/PPS check). */
public final class BufferUtils {
    private BufferUtils() {
    }

    /**
     * The offset, from the haystack's position, of the first place where all the remaining bytes
     * of needle occur in the remaining bytes of haystack, or -1. Neither buffer's position moves.
     */
    public static int indexOf(ByteBuffer haystack, ByteBuffer needle) {
        int start = haystack.position();
        int end = haystack.limit();
        int needleStart = needle.position();
        int needleLength = needle.remaining();
        for (int i = start; i <= end - needleLength; i++) {
            int j = 0;
            while (j < needleLength && haystack.get(i + j) == needle.get(needleStart + j)) {
                j++;
            }
            if (j == needleLength) {
                return i - start;
            }
        }
        return -1;
    }
}
