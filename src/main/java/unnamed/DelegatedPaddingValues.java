/*
 * Forwards a, b, c and d to the PaddingValues currently held in padding, reading it on every call
 * so that later state changes apply without a new object. The held value must be a PaddingValues
 * or the cast throws.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatedPaddingValues implements PaddingValues {
    public MutableBooleanState padding;

    @Override
    public final float a() {
        return ((PaddingValues) this.padding.getValue()).a();
    }

    @Override
    public final float b(LayoutDirection layoutDirection) {
        return ((PaddingValues) this.padding.getValue()).b(layoutDirection);
    }

    @Override
    public final float c(LayoutDirection layoutDirection) {
        return ((PaddingValues) this.padding.getValue()).c(layoutDirection);
    }

    @Override
    public final float d() {
        return ((PaddingValues) this.padding.getValue()).d();
    }
}
