/*
 * Supplies padding for each edge from one InsetsValues rectangle held in boundsState, so setBounds
 * changes what all four edge getters report. The density and layout-direction arguments are
 * ignored, and each getter reads the current value through getBounds.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class BoundsPaddingValues implements InsetsProvider {

    public String name;
    public MutableBooleanState boundsState;

    @Override
    public final int getTop(DensityConversions density) {
        return getBounds().top;
    }

    @Override
    public final int getLeft(DensityConversions density, LayoutDirection layoutDirection) {
        return getBounds().left;
    }

    @Override
    public final int getBottom(DensityConversions density) {
        return getBounds().bottom;
    }

    @Override
    public final int getRight(DensityConversions density, LayoutDirection layoutDirection) {
        return getBounds().right;
    }

    public final InsetsValues getBounds() {
        // Casts whatever the state holds, so a value of any other type fails here with
        // ClassCastException.
        return (InsetsValues) boundsState.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // Two instances are equal when their current bounds are equal, whatever their names.
            return other instanceof BoundsPaddingValues && Intrinsics.areEqual(getBounds(),(
            (BoundsPaddingValues) other).getBounds());
        }
    }

    public final void setBounds(InsetsValues value) {
        boundsState.setValue(value);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        // The builder ends at "bottom=", and appendWithSuffix receives the bottom value and ')' to
        // finish the text.
        return LogWriter.appendWithSuffix(new StringBuilder().append(name).append("(left=").append(getBounds().left).append(", top=").append(getBounds().top).append(", right=").append(getBounds().right).append(", bottom="), getBounds().bottom, ')');
    }
}
