/*
 * Layout node that measures its child inside insets and then grows its own size by those insets. c
 * derives start, top, end and bottom amounts as differences between leading and trailing values,
 * shrinks the incoming constraints by their sums, measures the child, and places it at the start
 * and top offsets.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public class OffsetModifier extends MeasureBase implements androidx.compose.ui.node.f {
    public tc7 constraints;

    public OffsetModifier(tc7 constraints) {
        this.constraints = constraints;
    }

    @Override
    public final tc7 modifyConstraints(tc7 constraints) {
        return ConstraintUtils.offset(constraints, this.constraints);
    }

    @Override
    public final void S0() {
        super.S0();
        CameraUiUtils.invalidateNode(this);
    }

    @Override
    public final i04 c(ScopedLauncher scope, IndexedTimeline measurable, long constraint) {
        // Despite the variable names, these four values are the start, top, end and bottom
        // amounts. For example, start 8 and end 4 give horizontal 12, so a child measured at 100
        // wide makes this node 112 wide before constrainWidth.
        int maxIntrinsicWidth = leading.b(scope, scope.getLayoutDirection()) - trailing.b(scope, scope.getLayoutDirection());
        int minIntrinsicHeight = leading.a(scope) - trailing.a(scope);
        int maxIntrinsicWidth2 = leading.d(scope, scope.getLayoutDirection()) - trailing.d(scope, scope.getLayoutDirection());
        int maxIntrinsicHeight = leading.c(scope) - trailing.c(scope);
        int horizontal = maxIntrinsicWidth2 + maxIntrinsicWidth;
        int vertical = maxIntrinsicHeight + minIntrinsicHeight;
        tx4 lookupAt = measurable.lookupAt(ConstraintHelper.offsetConstraints(-horizontal, -vertical, constraint));
        int width = ConstraintHelper.constrainWidth(lookupAt.c_2 + horizontal, constraint);
        int height = ConstraintHelper.constrainHeight(lookupAt.f + vertical, constraint);
        SelectionPathLambda placement = new SelectionPathLambda();
        placement.placeable = lookupAt;
        placement.offsetX = maxIntrinsicWidth;
        placement.offsetY = minIntrinsicHeight;
        VarHandle.storeStoreFence();
        return ScopedLauncher.launchWithDefaults(scope, width, height, placement);
    }
}
