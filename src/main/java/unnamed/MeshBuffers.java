/*
 * A mutable holder of two float arrays and an int index array, with no logic.
 */
package unnamed;

public final class MeshBuffers {
    public float[] texCoords;
    public float[] vertices;
    public int[] indices;
}
