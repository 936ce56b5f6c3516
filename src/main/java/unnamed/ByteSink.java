/*
 * Abstract destination that accepts bytes either from a ByteBuffer or from a slice of a byte
 * array.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteSink {
    public abstract void writeBuffer(ByteBuffer buffer);

    public abstract void writeBytes(byte[] data, int offset, int length);
}
