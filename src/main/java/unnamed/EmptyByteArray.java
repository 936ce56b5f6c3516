/*
 * Shares a single zero-length byte array for code that needs empty byte content.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class EmptyByteArray {
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap (EMPTY_BYTES);
    }
}
