/*
 * Cross-axis alignment that positions children vertically through a BiasVerticalAlignment, with
 * equality and hashing based on that alignment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VerticalCrossAxisAlignment extends StateFlowKt {
    public BiasVerticalAlignment vertical;
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerticalCrossAxisAlignment) {
                VerticalCrossAxisAlignment verticalDelegate = (VerticalCrossAxisAlignment)other;
                if (Intrinsics.areEqual(vertical, verticalDelegate.vertical)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int placeCrossAxis(int size, int space, LayoutDirection layoutDirection) {
        BiasVerticalAlignment verticalDelegate = this.vertical;
        // Layout direction is ignored, and the arguments are passed in swapped order: available
        // space first, child size second.
        return verticalDelegate.align(space, size);
    }

    @Override
    public final int hashCode() {
        // Hashes only the bias, so vertical must be non-null here; equals instead compares the
        // whole alignment null-safely.
        return Float.hashCode(vertical.bias);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + vertical + ")";
    }
}
