/*
 * Plain holder pairing a ByteBuffer with a long offset and a long size.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferSlice {
    public ByteBuffer buffer;

    public long offset;

    public long size;
}
