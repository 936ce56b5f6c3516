/*
 * Placement step for a column: each placeable is placed in array order, at a horizontal position
 * from its alignment and at the vertical position offsets[i]. offsets must hold at least one entry
 * per placeable. availableSpace is the cross-axis width every child is aligned within.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RowPlacementBlock implements UnaryFunction {
    public Placeable[] placeables;
    public ColumnMeasurePolicy alignment;
    public MeasureScopeNode measureScope;
    public int[] offsets;
    public int availableSpace;

    @Override
    public final Object invoke(Object p0) {
        Placeable[] placeableArr = this.placeables;
        ColumnMeasurePolicy alignment = this.alignment;
        int availableSpace = this.availableSpace;
        LayoutDirectionProvider measureScope = this.measureScope;
        int[] offsets = this.offsets;
        MeasureScope measureScope2 = (MeasureScope) p0;
        int i = 0;
        for (Placeable placeable : placeableArr) {
            int i2 = i + 1;
            Object parentData = placeable.getParentData();
            // Parent data of any other type counts as none, so the column's alignment is used.
            if (!(parentData instanceof RowColumnParentData)) {
                parentData = null;
            }
            RowColumnParentData rowColumnParentData = (RowColumnParentData) parentData;
            // Read for each child and passed to either alignment, so start and end positions
            // follow the layout direction.
            LayoutDirection layoutDirection = measureScope.getLayoutDirection();
            StateFlowKt crossAxisAlignment = rowColumnParentData != null ? rowColumnParentData.crossAxisAlignment : null;
            // a child's own alignment wins over the column's
            MeasureScope.placeAt(measureScope2, placeable, crossAxisAlignment != null ? crossAxisAlignment.alignCrossAxis(availableSpace, placeable.measuredWidth, layoutDirection) : alignment.horizontalAlignment.align(placeable.measuredWidth, availableSpace, layoutDirection), offsets[i]);
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
