/*
 * Holds a FloatBuffer together with two int fields, vertexCount and bufferOffset, and has no
 * logic.
 */
package unnamed;

import java.nio.FloatBuffer;

public final class FloatBufferData {
    public FloatBuffer buffer;
    public int vertexCount;
    public int bufferOffset;
}
