/*
 * A layout modifier node that measures its one child with the incoming constraints, but with the
 * minimum along the node's own direction set to 0. The cross-axis minimum and both maximums are
 * kept. The child's size is then clamped back into the original constraints, and placement is
 * handed to an OffsetLayoutLambda that carries this node, the size, the placeable and the
 * launcher. Example: with constraints of 100 to 300 wide and 50 to 200 high and direction
 * Vertical, the child gets a minimum width of 100 and a minimum height of 0. A 80x30 child then
 * gives a 100x50 layout.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;

import java.lang.invoke.VarHandle;

public final class DirectionalSpacingNode extends ModifierNode implements androidx.compose.ui.node.f {
    public Direction direction;
    public TwoArgFunction alignmentFn;

    @Override
    public final MeasuredLayout c(ScopedLauncher launcher, IndexedTimeline series, long layoutSize) {
        // For a direction that is neither Vertical nor Horizontal, both minimums end up as 0.
        int minWidth;
        int minHeight;

        if (this.direction == Direction.Vertical) {
            minWidth = SizeUtils.getMinWidth(layoutSize);
        } else {
            minWidth = 0;
        }

        int innerMinWidth = minWidth;
        if (this.direction == Direction.Horizontal) {
            minHeight = SizeUtils.getMinHeight(layoutSize);
        } else {
            minHeight = 0;
        }

        MeasuredContent placeable = series.lookupAt(ConstraintsHelper.create(innerMinWidth, SizeUtils.getMaxWidth(layoutSize), minHeight, SizeUtils.getMaxHeight(layoutSize)));

        // Clamping against the original minimums keeps the reported size valid even when the child
        // measured below the relaxed minimum.
        int layoutWidth = CursorUtil.clamp(placeable.measuredWidth, SizeUtils.getMinWidth(layoutSize), SizeUtils.getMaxWidth(layoutSize));
        int layoutHeight = CursorUtil.clamp(placeable.measuredHeight, SizeUtils.getMinHeight(layoutSize), SizeUtils.getMaxHeight(layoutSize));

        OffsetLayoutLambda lambda = new OffsetLayoutLambda(1);
        lambda.direction = this;
        lambda.width = layoutWidth;
        lambda.density = placeable;
        lambda.height = layoutHeight;
        lambda.offsetState = launcher;
        // Keeps the lambda's field stores from being reordered after the lambda is passed to
        // launchWithDefaults.
        VarHandle.storeStoreFence();

        MeasuredLayout result = ScopedLauncher.launchWithDefaults(launcher, layoutWidth, layoutHeight, lambda);
        return result;
    }
}
