/*
 * Sizes content from its measurable's intrinsic sizes: sizeMode Min calls indexOf and any other
 * mode calls sizeOf, for both width and height queries.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

public final class IntrinsicSizeModifier extends SizeModifierBase {
    public IntrinsicSize sizeMode;
    public boolean enabled;

    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.node.i measureScope, IntrinsicMeasurableNode measurable, int height) {
        return this.sizeMode == IntrinsicSize.Min ? measurable.indexOf(height) : measurable.sizeOf(height);
    }

    @Override
    public final long heightConstraints(IntrinsicMeasurableNode measurable, long constraints) {
        // Height is measured at the incoming maximum width, floored at 0, and returned as exact
        // height constraints with width left open from 0 to Integer.MAX_VALUE; for example a
        // result of -5 becomes a fixed height of 0.
        int height = this.sizeMode == IntrinsicSize.Min ? measurable.indexOf(SizeUtils.maxWidth(constraints)) : measurable.sizeOf(SizeUtils.maxWidth(constraints));
        if (height < 0) {
            height = 0;
        }
        if (height < 0) {
            Preconditions.throwIllegalArgument("height must be >= 0");
        }
        return ConstraintsKt.createConstraints(0, Integer.MAX_VALUE, height, height);
    }

    @Override
    public final boolean shouldEnforceBounds() {
        return this.enabled;
    }

    @Override
    public final int maxIntrinsicHeight(androidx.compose.ui.node.i measureScope, IntrinsicMeasurableNode measurable, int width) {
        return this.sizeMode == IntrinsicSize.Min ? measurable.indexOf(width) : measurable.sizeOf(width);
    }

    public IntrinsicSizeModifier(int flags) {
        super(flags);
    }
}
