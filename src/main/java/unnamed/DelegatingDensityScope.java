/*
 * Wraps a LayoutDirectionProvider and forwards every density and unit-conversion call to it.
 * getLayoutDirection instead answers with the direction stored here, and launchWith builds
 * measurement results.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class DelegatingDensityScope implements ScopedLauncher, LayoutDirectionProvider {
    public final LayoutDirectionProvider density;
    public final LayoutDirection layoutDirection;

    public DelegatingDensityScope(LayoutDirectionProvider density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override // unnamed.LayoutDirectionProvider
    public final boolean isAttached() {
        return this.density.isAttached();
    }

    @Override // unnamed.LayoutDirectionProvider
    public final int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override // unnamed.LayoutDirectionProvider
    public final long dpToPxPacked(long value) {
        return this.density.dpToPxPacked(value);
    }

    @Override // unnamed.LayoutDirectionProvider
    public final float checkedSpToPx(long value) {
        return this.density.checkedSpToPx(value);
    }

    @Override // unnamed.LayoutDirectionProvider
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override // unnamed.LayoutDirectionProvider
    public final long dpToSp(float value) {
        return this.density.dpToSp(value);
    }

    @Override // unnamed.LayoutDirectionProvider
    public final float pxToDpInt(int value) {
        return this.density.pxToDpInt(value);
    }

    @Override // unnamed.LayoutDirectionProvider
    public final LayoutDirection getLayoutDirection() {
        // This is the only query not forwarded: the direction given at construction overrides the
        // wrapped provider's.
        return this.layoutDirection;
    }

    @Override // unnamed.LayoutDirectionProvider
    public final float pxToDp(float value) {
        return this.density.pxToDp(value);
    }

    @Override // unnamed.LayoutDirectionProvider
    public final long pxToDpPacked(long value) {
        return this.density.pxToDpPacked(value);
    }

    @Override // unnamed.LayoutDirectionProvider
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override // unnamed.LayoutDirectionProvider
    public final float spToPx(long value) {
        return this.density.spToPx(value);
    }

    @Override // unnamed.LayoutDirectionProvider
    public final float toPx2(float value) {
        return this.density.toPx2(value);
    }

    @Override // unnamed.LayoutDirectionProvider
    public final long pxToSp(float value) {
        return this.density.pxToSp(value);
    }

    /**
     * Clamps both sizes to at least 0 and checks that they fit in 24 bits. It then returns a
     * SizedMeasurement holding the width, height, alignment lines and placement block.
     */
    @Override // unnamed.ScopedLauncher
    public final MeasureResult launchWith(int width, int height, Map alignmentLines, UnaryFunction placeChildren, UnaryFunction extraBlock) {
        // Negative sizes are clamped, not rejected: a width of -5 becomes 0.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // -16777216 masks bits 24 to 31, so a clamped value passes only up to 16777215. A width of
        // 20000000 has such bits set and is reported through ArgumentChecks.failIllegalState.
        if (((-16777216) & width) != 0 || ((-16777216) & height) != 0) {
            ArgumentChecks.failIllegalState("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        SizedMeasurement sizedMeasurement = new SizedMeasurement();
        sizedMeasurement.width = width;
        sizedMeasurement.height = height;
        sizedMeasurement.alignmentLines = alignmentLines;
        sizedMeasurement.placeChildren = placeChildren;
        // The fence keeps the four field stores from being reordered after later stores, such as
        // one that publishes the returned reference.
        VarHandle.storeStoreFence();
        return sizedMeasurement;
    }
}
