/*
 * Layout record for a grid item that stores position and size as packed longs. Its equality, hash
 * and string form are built from those two values.
 */
package unnamed;

public final class GridItemLayout {
    public long position;
    public long size;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GridItemLayout) {
                GridItemLayout otherLayout = (GridItemLayout) other;
                // Position and size are compared through separate helpers, matching the helpers
                // used to format them in toString.
                if (DimensionPair.equalsPacked(position, otherLayout.position) && OffsetUtils.packedEquals(size, otherLayout.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int positionHash = Long.hashCode(position);
        // Standard 31-based combination: the position hash times 31, plus the size hash.
        return Long.hashCode(size) + positionHash * 31;
    }

    @Override
    public final String toString() {
        return TextUtils2.buildFive("GridItemLayout(position=", DimensionPair.format(position), ", size=", OffsetUtils.describe(size), ")");
    }
}
