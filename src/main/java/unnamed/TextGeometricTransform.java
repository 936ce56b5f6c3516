/*
 * Immutable value made of a horizontal scale and a skew, with value equality and a readable
 * toString; IDENTITY is scale 1 and skew 0.
 */
package unnamed;

public final class TextGeometricTransform {
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(final float scaleX, final float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        return scaleX == ((TextGeometricTransform) other).scaleX && skewX == ((TextGeometricTransform) other).skewX;
    }

    @Override
    public int hashCode() {
        // Mapping -0.0 to 0.0 keeps the hash in line with equals, where == treats the two zeros as
        // equal; the result is 31 times the scale hash plus the skew hash.
        return Float.hashCode(this.scaleX == 0.0f ? 0.0f : this.scaleX) * 31 + Float.hashCode(this.skewX == 0.0f ? 0.0f : this.skewX);
    }

    @Override
    public String toString() {
        return "TextGeometricTransform(scaleX=" + scaleX + ", skewX=" + skewX + ')';
    }

    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
}
