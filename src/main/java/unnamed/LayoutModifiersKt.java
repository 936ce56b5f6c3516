/*
 * Builds layout modifiers by chaining a new or shared modifier onto the receiver with then and
 * returning the combined Modifier2. Fill methods use DirectionWeightModifer with a direction and
 * fraction, the size, width and required methods use SizeConstraintModifier, sizeIn uses
 * SizeInModifier, and the wrapContent methods return prebuilt WrapContentModifier constants.
 * Methods taking a mask forward to a sibling after swapping chosen arguments for Float.NaN, and
 * the fillFull methods forward to the fill methods with a fraction of exactly 1.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;

import java.lang.invoke.VarHandle;

// In the methods taking a mask, a set bit replaces the matching argument with Float.NaN.
public abstract class LayoutModifiersKt {
    /**
     * Shared instances for a fraction of 1, returned by the fill methods so a full fill allocates
     * no new modifier.
     */
    public static final DirectionWeightModifer FillWidth = new DirectionWeightModifer(Direction.Horizontal, 1.0F);

    public static final DirectionWeightModifer FillHeight = new DirectionWeightModifer(Direction.Vertical, 1.0F);

    public static final DirectionWeightModifer FillSize = new DirectionWeightModifer(Direction.Both, 1.0F);

    /**
     * Prebuilt wrap modifiers; the wrapContent methods hand back these shared instances rather
     * than calling WrapContentFactory each time.
     */
    public static final WrapContentModifier WrapWidthStart = WrapContentFactory.wrapWidthEdge(Alignments.StartEdge);

    public static final WrapContentModifier WrapWidthEnd = WrapContentFactory.wrapWidthEdge(Alignments.EndEdge);

    public static final WrapContentModifier WrapWidthCenter = WrapContentFactory.wrapWidthAligned(Alignments.CenterHorizontal);

    public static final WrapContentModifier WrapWidthCenterAlt = WrapContentFactory.wrapWidthAligned(Alignments.CenterHorizontalAlt);

    public static final WrapContentModifier WrapHeightTop = WrapContentFactory.wrapHeightAligned(Alignments.Top);

    public static final WrapContentModifier WrapHeightBottom = WrapContentFactory.wrapHeightAligned(Alignments.Bottom);

    /**
     * Passes minHeight in the second slot and NaN in the fourth, with zeros in the first and
     * third.
     */
    public static Modifier2 defaultMinHeight(Modifier2 $this$defaultMinHeight, float minHeight) {
        int ignored = androidx.compose.ui.platform.q.a;
        return $this$defaultMinHeight.then(
                new SizeConstraintModifier(0.0F, minHeight, 0.0F, Float.NaN, 5, false));
    }

    /**
     * Same as defaultMinHeight except the fourth slot gets minSize instead of NaN; minSize below
     * passes identical arguments but sets the final flag to true.
     */
    public static Modifier2 defaultMinSize(Modifier2 $this$defaultMinSize, float minSize) {
        int ignored = androidx.compose.ui.platform.q.a;
        return $this$defaultMinSize.then(
                new SizeConstraintModifier(0.0F, minSize, 0.0F, minSize, 5, false));
    }

    /**
     * Uses exact == 1.0F, so 1 reuses FillHeight while, say, 0.5F allocates
     * DirectionWeightModifer(Vertical, 0.5F); NaN never equals 1 and always allocates.
     */
    public static Modifier2 fillHeight(Modifier2 $this$fillHeight, float fraction) {
        return $this$fillHeight.then(fraction == 1.0F ? FillHeight : new DirectionWeightModifer(Direction.Vertical, fraction));
    }

    public static Modifier2 fillSize(Modifier2 $this$fillSize, float fraction) {
        return $this$fillSize.then(fraction == 1.0F ? FillSize : new DirectionWeightModifer(Direction.Both, fraction));
    }

    public static Modifier2 fillWidth(Modifier2 $this$fillWidth, float fraction) {
        return $this$fillWidth.then(fraction == 1.0F ? FillWidth : new DirectionWeightModifer(Direction.Horizontal, fraction));
    }

    public static Modifier2 minSize(Modifier2 $this$minSize, float minSize) {
        int ignored = androidx.compose.ui.platform.q.a;
        return $this$minSize.then(
                new SizeConstraintModifier(0.0F, minSize, 0.0F, minSize, 5, true));
    }

    public static Modifier2 requiredSizeAll(Modifier2 $this$requiredSizeAll, float width, float height, float maxWidth, float maxHeight) {
        int ignored = androidx.compose.ui.platform.q.a;
        return $this$requiredSizeAll.then(
                new SizeConstraintModifier(width, height, maxWidth, maxHeight, true));
    }

    public static Modifier2 requiredSize(Modifier2 $this$requiredSize, float width, float height, float maxWidth, int mask) {
        // maxHeight is always NaN here; with mask 1, requiredSize(m, 10, 20, 30, 1) becomes
        // requiredSizeAll(m, NaN, 20, 30, NaN).
        return requiredSizeAll($this$requiredSize, (mask & 1) != 0 ? Float.NaN : width, (mask & 2) != 0 ? Float.NaN : height, maxWidth, Float.NaN);
    }

    /**
     * Repeats width in the first and third slots, with zeros in the second and fourth.
     */
    public static Modifier2 requiredWidthUniform(Modifier2 $this$requiredWidthUniform, float width) {
        int ignored = androidx.compose.ui.platform.q.a;
        return $this$requiredWidthUniform.then(
                new SizeConstraintModifier(width, 0.0F, width, 0.0F, 10, true));
    }

    public static Modifier2 requiredWidth(Modifier2 $this$requiredWidth, float width, float maxWidth, int mask) {
        // Mask 2, for example, keeps width and sends NaN as the maximum; mask 3 turns both into
        // NaN.
        float width2 = (mask & 1) != 0 ? Float.NaN : width;
        float maxWidth2 = (mask & 2) != 0 ? Float.NaN : maxWidth;
        int ignored = androidx.compose.ui.platform.q.a;
        return $this$requiredWidth.then(
                new SizeConstraintModifier(width2, 0.0F, maxWidth2, 0.0F, 10, true));
    }

    /**
     * size places one value in all four slots and sizeOf repeats width and height as their
     * maximums, both with false as the last flag; requiredSizeUniform and requiredSizeOf pass the
     * same values with true.
     */
    public static Modifier2 size(Modifier2 $this$size, float size) {
        int ignored = androidx.compose.ui.platform.q.a;
        return $this$size.then(
                new SizeConstraintModifier(size, size, size, size, false));
    }

    public static Modifier2 sizeOf(Modifier2 $this$sizeOf, float width, float height) {
        int ignored = androidx.compose.ui.platform.q.a;
        return $this$sizeOf.then(
                new SizeConstraintModifier(width, height, width, height, false));
    }

    public static Modifier2 applySizeIn(Modifier2 $this$applySizeIn, float minWidth, float minHeight) {
        SizeInModifier modifier = new SizeInModifier();
        modifier.minWidth = minWidth;
        modifier.minHeight = minHeight;
        // The store-store fence keeps the two field writes ordered before later stores, such as
        // one publishing the modifier, so a thread that sees the reference also sees minWidth and
        // minHeight.
        VarHandle.storeStoreFence();
        return $this$applySizeIn.then(modifier);
    }

    public static Modifier2 sizeIn(Modifier2 $this$sizeIn, float minWidth, float minHeight, int mask) {
        // Bit 1 covers minWidth and bit 2 minHeight; mask 3 yields a SizeInModifier with both
        // fields NaN.
        return applySizeIn($this$sizeIn, (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight);
    }

    public static Modifier2 wrapContentHeight(Modifier2 $this$wrapContentHeight, int mask) {
        // The alignment is fixed to Top, so the first comparison always matches and the shared
        // WrapHeightTop is returned whatever mask holds.
        VerticalAlignment val = Alignments.Top;
        return $this$wrapContentHeight.then((val.equals(Alignments.Top) ? WrapHeightTop : (val.equals(Alignments.Bottom) ? WrapHeightBottom : WrapContentFactory.wrapHeightAligned(val))));
    }

    /**
     * Like defaultMinHeight but with an explicit fourth value and the final flag set to true.
     */
    public static Modifier2 minSizeRange(Modifier2 $this$minSizeRange, float minHeight, float maxHeight) {
        int ignored = androidx.compose.ui.platform.q.a;
        return $this$minSizeRange.then(
                new SizeConstraintModifier(0.0F, minHeight, 0.0F, maxHeight, 5, true));
    }

    public static Modifier2 minSizeRangeWithDefaults(Modifier2 $this$minSizeRange, float minHeight, float maxHeight, int mask) {
        // Mask 1, for example, sends NaN as minHeight and keeps maxHeight.
        return minSizeRange($this$minSizeRange, (mask & 1) != 0 ? Float.NaN : minHeight, (mask & 2) != 0 ? Float.NaN : maxHeight);
    }

    public static Modifier2 requiredSizeUniform(Modifier2 $this$requiredSizeUniform, float size) {
        int ignored = androidx.compose.ui.platform.q.a;
        return $this$requiredSizeUniform.then(
                new SizeConstraintModifier(size, size, size, size, true));
    }

    public static Modifier2 requiredSizeOf(Modifier2 $this$requiredSizeOf, float width, float height) {
        int ignored = androidx.compose.ui.platform.q.a;
        return $this$requiredSizeOf.then(
                new SizeConstraintModifier(width, height, width, height, true));
    }

    public static Modifier2 width(Modifier2 $this$width, float width) {
        int ignored = androidx.compose.ui.platform.q.a;
        return $this$width.then(
                new SizeConstraintModifier(width, 0.0F, width, 0.0F, 10, false));
    }

    public static Modifier2 wrapContentWidth(Modifier2 $this$wrapContentWidth, int mask) {
        // Fixed to CenterHorizontal, so this always returns the shared WrapWidthCenter.
        HorizontalAlignment val = Alignments.CenterHorizontal;
        return $this$wrapContentWidth.then((val.equals(Alignments.CenterHorizontal) ?
                WrapWidthCenter
                : (val.equals(Alignments.CenterHorizontalAlt) ?
                WrapWidthCenterAlt
                : WrapContentFactory.wrapWidthAligned(val))));
    }

    /**
     * Each fillFull method forwards a fraction of exactly 1, so it always yields the matching
     * shared Fill constant.
     */
    public static Modifier2 fillFullHeight(Modifier2 $this$fillHeight) {
        return fillHeight($this$fillHeight, 1.0F);
    }

    public static Modifier2 fillFullSize(Modifier2 $this$fillSize) {
        return fillSize($this$fillSize, 1.0F);
    }

    public static Modifier2 fillFullWidth(Modifier2 $this$fillWidth) {
        return fillWidth($this$fillWidth, 1.0F);
    }

    public static Modifier2 padding(Modifier2 $this$padding, float width, float height, float maxWidth, float maxHeight, int mask) {
        // Only bits 2, 4 and 8 are tested, replacing height, maxWidth and maxHeight in turn while
        // width is passed as given; mask 6 yields (width, NaN, NaN, maxHeight).
        float height2 = (mask & 2) != 0 ? Float.NaN : height;
        float maxWidth2 = (mask & 4) != 0 ? Float.NaN : maxWidth;
        float maxHeight2 = (mask & 8) != 0 ? Float.NaN : maxHeight;
        int ignored = androidx.compose.ui.platform.q.a;
        return $this$padding.then(
                new SizeConstraintModifier(width, height2, maxWidth2, maxHeight2, false));
    }

    /**
     * Takes no receiver and returns the SizeConstraintModifier itself for the caller to chain; the
     * first slot is NaN and horizontal goes in the third.
     */
    public static Modifier2 paddingHorizontal(float horizontal) {
        int ignored = androidx.compose.ui.platform.q.a;
        return new SizeConstraintModifier(Float.NaN, 0.0F, horizontal, 0.0F, 10, false);
    }
}
