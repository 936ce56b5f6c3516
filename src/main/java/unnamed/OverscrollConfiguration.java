/*
 * Mutable overscroll settings: a glow color packed into a long and the padding used for drawing.
 * Two instances are equal when both the color and the padding match. The hash combines the raw
 * long with the padding's hash.
 */
package unnamed;

/**
 * Configuration of the overscroll effect.
 */
public final class OverscrollConfiguration {
    public long glowColor;

    public androidx.compose.foundation.layout.PaddingValues drawPadding;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        // A null argument yields a null class, and the check below then returns false.
        final Class<?> cls = (other != null) ? other.getClass() : null;

        if (!OverscrollConfiguration.class.equals(cls)) return false;

        OverscrollConfiguration that = (OverscrollConfiguration) other;
        if (!Colors.areEqual(glowColor, that.glowColor)) return false;
        // drawPadding must be non-null here and in hashCode.
        if (!drawPadding.equals(that.drawPadding)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        final long glowColor = this.glowColor;
        int sentinel = Colors.SENTINEL;
        // Long.hashCode folds the upper and lower 32 bits of the packed color together.
        int result = Long.hashCode(glowColor);
        result = 31 * result + drawPadding.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OverscrollConfiguration(glowColor=");
        FieldHelpers.appendColor(builder, ", drawPadding=", glowColor);
        return builder.append(drawPadding).append(')').toString();
    }
}
