/*
 * Mutable set of five packed color longs for a context menu, with field-by-field equality through
 * Colors.areEqual, a chained hash and a labelled toString.
 */
package unnamed;

public final class ContextMenuColors {
    public long backgroundColor;
    public long textColor;
    public long iconColor;
    public long disabledTextColor;
    public long disabledIconColor;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ContextMenuColors)) {
            return false;
        }
        // Every one of the five colors must match under Colors.areEqual; the first mismatch
        // returns false.
        return Colors.areEqual(this.backgroundColor, ((ContextMenuColors) other).backgroundColor) && Colors.areEqual(this.textColor, ((ContextMenuColors) other).textColor) && Colors.areEqual(this.iconColor, ((ContextMenuColors) other).iconColor) && Colors.areEqual(this.disabledTextColor, ((ContextMenuColors) other).disabledTextColor) && Colors.areEqual(this.disabledIconColor, ((ContextMenuColors) other).disabledIconColor);
    }

    public final int hashCode() {
        int sentinel = Colors.sentinel;
        // Begins with backgroundColor's hash times 31, folds textColor, iconColor and
        // disabledTextColor in through hashLongTimes, then adds disabledIconColor's Long hash.
        return Long.hashCode(this.disabledIconColor) + CommonUtils.hashLongTimes(CommonUtils.hashLongTimes(CommonUtils.hashLongTimes(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call pairs the next label with the previous field's value, so backgroundColor is
        // passed with ", textColor=".
        HashHelper.appendField(sb, ", textColor=", this.backgroundColor);
        HashHelper.appendField(sb, ", iconColor=", this.textColor);
        HashHelper.appendField(sb, ", disabledTextColor=", this.iconColor);
        HashHelper.appendField(sb, ", disabledIconColor=", this.disabledTextColor);
        // The last field has no following label, so it is added on its own through
        // Colors.describeLong before the closing parenthesis.
        sb.append((Object) Colors.describeLong(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
