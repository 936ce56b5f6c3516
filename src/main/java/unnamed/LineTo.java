/*
 * Immutable line-to path command holding a point (x, y), with value-based equality, hashing and
 * text form.
 */
package unnamed;

public final class LineTo extends PathCommand {
    public final float x;
    public final float y;

    public LineTo (float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals (Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LineTo)) {
            return false;
        }

        LineTo lineTo = (LineTo) obj;
        // Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, which matches
        // Float.hashCode, so equal objects hash alike.
        if (Float.compare(this.x, lineTo.x) != 0) {
            return false;
        }

        return Float.compare(this.y, lineTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "LineTo(x=" + this.x + ", y=" + this.y + ')';
    }
}
