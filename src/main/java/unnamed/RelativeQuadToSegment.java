package unnamed;

/**
 * Path command that holds four relative float offsets, with value equality, hashing and a
 * RelativeQuadTo(...) string built from them.
 */
public final class RelativeQuadToSegment extends PathCommand {
    public float dx1;
    public float dy1;
    public float dx2;
    public float dy2;

    public RelativeQuadToSegment(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadToSegment)) {
            return false;
        }
        RelativeQuadToSegment other = (RelativeQuadToSegment) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        // This matches Float.hashCode, so equal segments hash alike.
        if (Float.compare(this.dx1, other.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, other.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, other.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, other.dy2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds dx1, dy1, dx2 and dy2 in that order with multiplier 31. The int passed to the
        // superclass is used by neither equals nor hashCode.
        return Float.hashCode(this.dy2) + ((Float.hashCode(this.dx2) + ((Float.hashCode(this.dy1) + (Float.hashCode(this.dx1) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return LogWriter.appendWithSuffix(sb, this.dy2, ')');
    }
}
