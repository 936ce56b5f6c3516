/*
 * Path segment holding a move target point (x, y), built on PathSegment with the constant 3, with
 * value-style equality, hashing and text form.
 */
package unnamed;

public final class MoveTo extends PathSegment {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveTo)) {
            return false;
        }
        MoveTo moveTo = (MoveTo) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches the
        // Float.hashCode used below.
        if (Float.compare(this.x, moveTo.x) != 0) {
            return false;
        }
        return Float.compare(this.y, moveTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoveTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        return LogWriter.finishCoordinate(sb, this.y, ')');
    }
}
