/*
 * Mutable layer transform values with defaults of unit scale, no translation or rotation, and
 * camera distance 8.
 */
package unnamed;

public final class GraphicsTransform {
    public float scaleY = 1.0f;
    public float scaleX = 1.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public float rotationZ = 0.0f;
    public float cameraDistance = 8.0f;
    public long transformOrigin = TransformOrigin.DEFAULT;
}
