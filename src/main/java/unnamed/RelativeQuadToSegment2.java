/*
 * A path segment with a relative offset dx, dy. It compares, hashes and prints by those two floats
 * only, and the int passed to the superclass plays no part in equality.
 */
package unnamed;

public final class RelativeQuadToSegment2 extends QuadSegmentBase {
    public float dx;
    public float dy;

    public RelativeQuadToSegment2(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeQuadToSegment2)) {
            return false;
        }
        RelativeQuadToSegment2 relativeQuadToSegment2 = (RelativeQuadToSegment2) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.dx, relativeQuadToSegment2.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, relativeQuadToSegment2.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 * hash(dx) + hash(dy), using the same two fields that equals compares.
        int i = Float.hashCode(this.dx) * 31;
        return Float.hashCode(this.dy) + i;
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndFinish(new StringBuilder("RelativeReflectiveQuadTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
