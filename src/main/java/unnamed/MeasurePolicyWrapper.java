/*
 * Measure policy that lays out at the width and height read from the constraints by SizeUtils, and
 * hands placement to a CaseLambda of kind 4 that holds the measurables list and this policy.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class MeasurePolicyWrapper implements LayoutMeasurePolicy {
    public final Function0 content;

    public MeasurePolicyWrapper(Function0 function0) {
        this.content = function0;
    }

    @Override
    public final LayoutMeasureResult measure(LayoutMeasureScope scope, List list, long constraints) {
        int width = SizeUtils.width(constraints);
        int height = SizeUtils.height(constraints);
        CaseLambda placement = new CaseLambda(4);
        placement.list = list;
        placement.owner = this;
        VarHandle.storeStoreFence();
        return LayoutMeasureScope.layout(scope, width, height, placement);
    }
}
