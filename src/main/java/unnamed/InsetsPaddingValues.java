/*
 * Exposes window insets as padding. Each side asks insets for its size using density, then
 * converts that value through density.pxToDpInt. Nothing is cached, so every call recomputes from
 * the current insets and density. Equality and hashing depend on both fields.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingValues implements PaddingSource {
    public DensityConversions density;
    public WindowInsetsValue insets;

    @Override
    public final float getTopPadding() {
        return this.density.pxToDpInt(this.insets.topInset(this.density));
    }

    @Override
    public final float getLeftPadding(LayoutDirection layoutDirection) {
        // Left and right take the layout direction and pass it to insets, so the same insets can
        // yield different sides per direction.
        return this.density.pxToDpInt(this.insets.leftInset(this.density, layoutDirection));
    }

    @Override
    public final float getRightPadding(LayoutDirection layoutDirection) {
        return this.density.pxToDpInt(this.insets.rightInset(this.density, layoutDirection));
    }

    @Override
    public final float getBottomPadding() {
        return this.density.pxToDpInt(this.insets.bottomInset(this.density));
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof InsetsPaddingValues && Intrinsics.areEqual(this.insets, ((InsetsPaddingValues)other).insets) && Intrinsics.areEqual(this.density, ((InsetsPaddingValues)other).density);
    }

    @Override
    public final int hashCode() {
        // Density's hash plus 31 times the insets' hash; both fields are also compared in equals,
        // so equal objects hash alike.
        return this.density.hashCode() + this.insets.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
