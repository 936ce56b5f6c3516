/*
 * Lookahead-pass placeable for a Compose node coordinator. The four intrinsic size queries go to
 * the IntrinsicMeasurePolicy taken from coordinator.G.t(). measure applies the constraints, resets
 * the usage of every child to NotUsed, then stores the result of the node's measure call.
 * calculateAlignmentLine runs work on the delegate at coordinator.G.X.q and caches the value it
 * finds for the key.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.compose.ui.node.LayoutNode$UsageByParent;

public final class LookaheadPlaceable extends LookaheadDelegateBase {
    public LookaheadPlaceable(androidx.compose.ui.node.e coordinator) {
        super(coordinator);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        // The other intrinsic methods follow the same steps and differ only in which policy method
        // they call with the same three arguments.
        IntrinsicsPolicy policy = coordinator.G.t();
        IntrinsicMeasurePolicy measurePolicy = policy.getMeasurePolicy();
        androidx.compose.ui.node.h layoutNode = (androidx.compose.ui.node.h) policy.layoutNode;
        return measurePolicy.minIntrinsicHeight(layoutNode.W.d, layoutNode.l(), i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        IntrinsicsPolicy policy = coordinator.G.t();
        IntrinsicMeasurePolicy measurePolicy = policy.getMeasurePolicy();
        androidx.compose.ui.node.h layoutNode = (androidx.compose.ui.node.h) policy.layoutNode;
        return measurePolicy.minIntrinsicWidth(layoutNode.W.d, layoutNode.l(), i);
    }

    @Override
    public final void placeChildren() {
        androidx.compose.ui.node.j passDelegate = coordinator.G.X.q;
        passDelegate.N0();
    }

    @Override
    public final MeasuredPlaceable measure(long constraints) {
        // Constraints are applied before measuring, so this placeable holds them when the measure
        // call runs.
        applyConstraints(constraints);
        androidx.compose.ui.node.l nodeCoordinator = coordinator;
        NodeVector children = nodeCoordinator.G.y();
        Object[] content = children.content;
        int size = children.size;
        // Every child's usage is reset to NotUsed before the node's measure call below.
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.node.j passDelegate = ((androidx.compose.ui.node.h) content[i]).X.q;
            passDelegate.A = LayoutNode$UsageByParent.NotUsed;
        }
        androidx.compose.ui.node.h layoutNode = nodeCoordinator.G;
        // The measure result is stored on this delegate, and the delegate itself is returned as
        // the measured placeable.
        LookaheadDelegateBase.setMeasureResult(this, layoutNode.N.measure(this, layoutNode.l(), constraints));
        return this;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsPolicy policy = coordinator.G.t();
        IntrinsicMeasurePolicy measurePolicy = policy.getMeasurePolicy();
        androidx.compose.ui.node.h layoutNode = (androidx.compose.ui.node.h) policy.layoutNode;
        return measurePolicy.maxIntrinsicWidth(layoutNode.W.d, layoutNode.l(), i);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLineKey alignmentLineKey) {
        androidx.compose.ui.node.j passDelegate = coordinator.G.X.q;
        androidx.compose.ui.node.a alignmentLines = passDelegate.I;
        // While flag B is clear, the query is recorded. During LookaheadMeasuring, flag f is set,
        // and if flag b is also set, both lookahead-layout-pending flags are raised. In every
        // other layout state, flag g is set instead.
        if (!passDelegate.B) {
            LayoutDelegateState delegateState = passDelegate.w;
            if (delegateState.layoutState == LayoutNode$LayoutState.LookaheadMeasuring) {
                alignmentLines.f = true;
                if (alignmentLines.b) {
                    delegateState.lookaheadLayoutPending = true;
                    delegateState.lookaheadLayoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.g = true;
            }
        }
        // Flag B on m0 is raised before r() and lowered after it. m0 is fetched again after the
        // call, and each read is null-checked on its own.
        androidx.compose.ui.node.i lookahead = passDelegate.J().m0;
        if (lookahead != null) {
            lookahead.B = true;
        }
        passDelegate.r();
        androidx.compose.ui.node.i lookaheadAfter = passDelegate.J().m0;
        if (lookaheadAfter != null) {
            lookaheadAfter.B = false;
        }
        // A key missing from the map yields Integer.MIN_VALUE, and that value is cached and
        // returned as well.
        Integer num = (Integer) alignmentLines.i.get(alignmentLineKey);
        int intValue;
        if (num != null) {
            intValue = num;
        } else {
            intValue = Integer.MIN_VALUE;
        }
        alignmentLineCache.store(intValue, alignmentLineKey);
        return intValue;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsPolicy policy = coordinator.G.t();
        IntrinsicMeasurePolicy measurePolicy = policy.getMeasurePolicy();
        androidx.compose.ui.node.h layoutNode = (androidx.compose.ui.node.h) policy.layoutNode;
        return measurePolicy.maxIntrinsicHeight(layoutNode.W.d, layoutNode.l(), i);
    }
}
