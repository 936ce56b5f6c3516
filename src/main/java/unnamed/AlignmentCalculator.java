/*
 * Single-method interface that computes a long from bounds, a space, a layout direction and
 * another long.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface AlignmentCalculator {
    long align(BoundsRect size, long space, LayoutDirection layoutDirection, long isCompletingPass);
}
