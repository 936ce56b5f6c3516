/*
 * A colour filter value made of a packed long colour and an int blend mode. Two filters are equal
 * when Colors.areEqual accepts their colours and their blend modes are identical. toString renders
 * the colour followed by the name of the blend mode.
 */
package unnamed;

public final class BlendModeColorFilter2 extends ColorFilterBase {
    public long color;
    public int blendMode;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BlendModeColorFilter2)) {
            return false;
        }

        long thisColor = this.color;
        BlendModeColorFilter2 other = (BlendModeColorFilter2) obj;
        long otherColor = other.color;

        boolean colorMatch = Colors.areEqual(thisColor, otherColor);
        if (!colorMatch) {
            return false;
        }

        int thisBlend = this.blendMode;
        int otherBlend = other.blendMode;
        return thisBlend == otherBlend;
    }

    @Override
    public final int hashCode() {
        long colorVal = this.color;
        int colorHash = Colors.marker;
        // The hash is Long.hashCode(color) * 31 + blendMode. For example, colour 0 with blend mode
        // 3 gives 0 * 31 + 3 = 3.
        int colorHashCode = Long.hashCode(colorVal);
        int result = colorHashCode * 31;

        int blendHash = Integer.hashCode(this.blendMode);
        return result + blendHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        long colorValue = this.color;
        HashUtil.appendColor(sb, ", blendMode=", colorValue);
        // CommonUtil.blendModeName turns the int mode into readable text. The closing parenthesis
        // follows it.
        sb.append((Object) CommonUtil.blendModeName(this.blendMode));
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
