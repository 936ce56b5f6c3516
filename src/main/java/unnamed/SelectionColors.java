/*
 * Immutable pair of packed colour values, one for the selection handle and one for the selection
 * background, with value equality.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Both colours are compared with Colors.areEqual, not with ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors other = (SelectionColors) obj;
        if (!Colors.areEqual(handleColor, other.handleColor)) {
            return false;
        }
        if (!Colors.areEqual(backgroundColor, other.backgroundColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int token = Colors.initToken;
        // Handle hash times 31 plus background hash; Long.hashCode folds each 64-bit value to 32
        // bits.
        return Long.hashCode(backgroundColor) + Long.hashCode(handleColor) * 31;
    }

    public final String toString() {
        // The labels in the text are selectionHandleColor and selectionBackgroundColor rather than
        // the field names, and the background colour goes through Colors.asString.
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        HashUtil.appendValue(sb, ", selectionBackgroundColor=", handleColor);
        sb.append((Object) Colors.asString(backgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
