/*
 * Placement callback that forwards its receiver, stored fields and the measurer's parameters to
 * LayoutHelper.placeContent. It reads the layout direction from direction on each call.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutLambda2 implements UnaryFunction {
    @Override
    public final Object invoke(Object receiver) {
        MeasureReceiver scope = (MeasureReceiver)receiver;
        LayoutHelper.placeContent(scope, this.layout, this.density, this.direction.getLayoutDirection(), this.width,
                this.height, this.measurer.parameters);
        return Unit.INSTANCE;
    }

    public PlacementTarget layout;
    public IndexedTimeline density;
    public ScopedLauncher direction;
    public int width;
    public int height;
    public LayoutSpec measurer;
}
