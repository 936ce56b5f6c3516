/*
 * CrossAxisAlignment that delegates to one HorizontalAlignment; equality, hashCode and toString
 * depend only on that alignment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment extends CrossAxisAlignment {
    public HorizontalAlignment alignment;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        return Intrinsics.areEqual(this.alignment, ((HorizontalCrossAxisAlignment) o).alignment);
    }

    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        // Passes its second int first and its first int second to the wrapped alignment, along
        // with the layout direction.
        return this.alignment.align(i2, i, layoutDirection);
    }

    @Override
    public final int hashCode() {
        // A null alignment makes this throw NullPointerException.
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
    }
}
