/*
 * Path segment holding two coordinate pairs, (x1, y1) and (x2, y2), with value equality, hashing
 * and a QuadTo(...) text form over all four floats. The flags go unchanged to PathSegment.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {
    public float x1;
    public float x2;
    public float y1;
    public float y2;

    public QuadToSegment(int flags) {
        super(flags);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof QuadToSegment)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if(Float.compare(this.x1, ((QuadToSegment)other).x1) != 0) {
            return false;
        }
        if(Float.compare(this.y1, ((QuadToSegment)other).y1) != 0) {
            return false;
        }
        if(Float.compare(this.x2, ((QuadToSegment)other).x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, ((QuadToSegment)other).y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds x1, y1 and x2 through TextUtils2.hashMix with multiplier 31, then adds y2's hash.
        // All four fields compared in equals feed the result.
        int result = TextUtils2.hashMix(TextUtils2.hashMix(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
        return Float.hashCode(this.y2) + result;
    }

    @Override
    public final String toString() {
        // LogWriter.finishWith receives the builder, y2 and ')' to complete the text.
        return LogWriter.finishWith(new StringBuilder("QuadTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2)
                .append(", y2="), this.y2, ')');
    }
}
