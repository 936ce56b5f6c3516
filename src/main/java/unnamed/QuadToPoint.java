/*
 * Holds the end point of a path command. Equality and hashing use only x and y and ignore the kind
 * passed to the superclass.
 */
package unnamed;

/** Path node for a reflective quadratic curve to (x, y). */
public final class QuadToPoint extends PathCommand {
    /**
     * x and y are mutable, so changing them after the object is placed in a hash-based collection
     * changes its hash.
     */
    public float x;
    public float y;

    public QuadToPoint(int kind) {
        super(kind);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuadToPoint)) {
            return false;
        } else {
            QuadToPoint point = (QuadToPoint)other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches Float.hashCode.
            if (Float.compare(this.x, point.x) != 0) {
                return false;
            } else {
                return Float.compare(this.y, point.y) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x);
        return result * 31 + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReflectiveQuadTo(x=");
        builder.append(this.x).append(", y=").append(this.y).append(')');
        return builder.toString();
    }
}
