/*
 * Placement block that positions six measured children inside a box of the stored width and
 * height, using fields filled in during measurement. Start and top children sit at the origin, the
 * title is centred horizontally between the start and end insets, the bottom child is anchored to
 * the bottom edge, and the end child is placed only when endSpacing is present.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SlotLayoutLambda implements Function1 {
    public IntPair endSpacing;
    public Placeable endPlaceable;
    public Integer endOffset;
    public Placeable startPlaceable;
    public Placeable topPlaceable;
    public Placeable titlePlaceable;
    public int width;
    public SlotMeasurer measurer;
    public LayoutDirectionProvider layoutContext;
    public int height;
    public int padding;
    public Placeable bottomPlaceable;

    @Override
    public final Object invoke(Object obj) {
        Placeable startPlaceable = this.startPlaceable;
        Placeable topPlaceable = this.topPlaceable;
        Placeable titlePlaceable = this.titlePlaceable;
        int width = this.width;
        SlotMeasurer measurer = this.measurer;
        LayoutScope layoutContext = this.layoutContext;
        int height = this.height;
        int padding = this.padding;
        Placeable bottomPlaceable = this.bottomPlaceable;
        IntPair endSpacing = this.endSpacing;
        Placeable endPlaceable = this.endPlaceable;
        Integer endOffset = this.endOffset;
        MeasureScope scope = (MeasureScope) obj;
        MeasureScope.placeDefault(scope, startPlaceable, 0, 0);
        scope.place(topPlaceable, 0, 0, 0.0F);
        // The title's x is (start inset + free width - end inset) / 2 with integer division: width
        // 400, title 100, start 16 and end 24 give (16 + 300 - 24) / 2 = 146. Its y is height -
        // padding.
        int freeWidth = width - titlePlaceable.measuredWidth;
        scope.place(titlePlaceable, (measurer.getStart(layoutContext, layoutContext.getLayoutDirection()) + freeWidth - measurer.getEnd(layoutContext, layoutContext.getLayoutDirection())) / 2, height - padding, 0.0F);
        scope.place(bottomPlaceable, 0, height - bottomPlaceable.measuredHeight, 0.0F);
        if (endSpacing != null) {
            int endX = endSpacing.first;
            // endOffset is unboxed here, so it must be non-null whenever endSpacing is set.
            scope.place(endPlaceable, endX, height - endOffset.intValue(), 0.0F);
        }
        return Unit.INSTANCE;
    }
}
