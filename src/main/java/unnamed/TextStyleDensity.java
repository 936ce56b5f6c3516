/*
 * Supplies density conversions for auto-sized text. Density and font scale come from the layout
 * state's density, and Em values are resolved against the state's font size. layoutText
 * temporarily swaps in a style with the requested font size, lays out the paragraph, caches the
 * result and restores the original style.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class TextStyleDensity implements DensityConversions {
    public TextLayoutData layoutResult;
    public final AutoSizeLayoutState textStyleHolder;

    public TextStyleDensity(AutoSizeLayoutState textStyleHolder) {
        this.textStyleHolder = textStyleHolder;
    }

    @Override
    public final float toPx(long j) {
        // Em needs an absolute font size, so the style's fontSize must be neither Em nor the
        // default value. For example, 1.5em with a font size that converts to 16px gives 24px.
        if (Dimension.isEm(j)) {
            AutoSizeLayoutState holder = this.textStyleHolder;
            if (!Dimension.isEm(holder.style.span.fontSize)) {
                if (!Dimension.rawEquals(holder.style.span.fontSize, Dimension.DEFAULT_VALUE)) {
                    float fontSizePx = toPx(holder.style.span.fontSize);
                    return Dimension.getValue(j) * fontSizePx;
                }
                // Both failure paths report through ThrowHelpers.error and return 0 if that call
                // returns.
                ThrowHelpers.error("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is not set. Please specify a font size.");
                return 0.0f;
            }
            ThrowHelpers.error("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is Em\nDeclare the composable's style.fontSize with Sp units instead.");
            return 0.0f;
        }
        // Non-Em values are converted through toDp and then multiplied by the density.
        float dp = toDp(j);
        return getDensity() * dp;
    }

    public final TextLayoutData getLayoutResult() {
        return this.layoutResult;
    }

    @Override
    public final float getDensity() {
        DensityConversions densityConversions = this.textStyleHolder.density;
        densityConversions.getClass();
        return densityConversions.getDensity();
    }

    // Lays out the text at the given font size, then restores the original style.
    public final TextLayoutData layoutText(long j, long j2) {
        AutoSizeLayoutState holder = this.textStyleHolder;
        TextStyleSpec originalStyle = holder.style;
        // An Em font size is first resolved against the current style's font size.
        if (Dimension.isEm(j2)) {
            j2 = TextUnitMath.resolveEm(holder.style.span.fontSize, j2);
        }
        // The style is replaced only when the size differs, which avoids a needless copy.
        if (!Dimension.rawEquals(j2, holder.style.span.fontSize)) {
            holder.setStyle(TextStyleSpec.copy(holder.style, 0L, j2, null, null, 0L, null, 0L, null, 16777213));
        }
        // Constraints are adjusted only for text allowed more than one line.
        if (holder.maxLines > 1) {
            LayoutDirection layoutDirection = holder.layoutDirection;
            layoutDirection.getClass();
            j = holder.adjustConstraints(j, layoutDirection);
        }
        LayoutDirection layoutDirection2 = holder.layoutDirection;
        layoutDirection2.getClass();
        ParagraphLayout paragraph = holder.measureParagraph(j, layoutDirection2);
        LayoutDirection layoutDirection3 = holder.layoutDirection;
        layoutDirection3.getClass();
        TextLayoutData result = this.layoutResult = holder.layout(layoutDirection3, j, paragraph);
        // Restoring the original style means the size trial leaves the state unchanged. The layout
        // result stays cached in layoutResult.
        holder.setStyle(originalStyle);
        return result;
    }

    @Override
    public final float getFontScale() {
        DensityConversions densityConversions = this.textStyleHolder.density;
        densityConversions.getClass();
        return densityConversions.getFontScale();
    }
}
