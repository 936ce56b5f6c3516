/*
 * Holds reusable int and float arrays plus offset, stride, count and dimension fields, with no
 * behavior of its own.
 */
package unnamed;

public final class ScratchBuffers {
    public int[] indices;
    public float[] values;
    public int offset;
    public int stride;
    public int count;
    public int width;
    public int height;
}
