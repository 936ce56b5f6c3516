/*
 * Measures a list of children and reports a layout size, with the behavior picked by the int given
 * at construction. Every branch measures each child once with the same incoming constraints,
 * collects the resulting Placeables, and passes a size plus a placement action to
 * ScopedLauncher.layout. Variant 0 sizes to the largest child, variant 1 fills the maximum
 * constraints, and any other value sizes to the largest child with a different placement action.
 * The three public constants are shared instances for variants 0, 1 and 2.
 */
package unnamed;

import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$1$1;
import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$1$2;
import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$1$3;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.unit.Density;

public final class LayoutMeasurePolicy implements Density {
    public static final LayoutMeasurePolicy STACK_POLICY = new LayoutMeasurePolicy(0);
    public static final LayoutMeasurePolicy ROW_POLICY = new LayoutMeasurePolicy(1);
    public static final LayoutMeasurePolicy COLUMN_POLICY = new LayoutMeasurePolicy(2);

    /**
     * Only 0 and 1 have their own branches; COLUMN_POLICY's 2 and any other value take the default
     * branch.
     */
    public final int variant;

    public LayoutMeasurePolicy(int i) {
        this.variant = i;
    }

    /**
     * Each child is cast to IndexedTimeline and measured through lookupAt with the unchanged
     * constraints, so a child of any other type throws ClassCastException.
     */
    @Override
    public final MeasureResult measure(ScopedLauncher measureScope, List measurables, long constraints) {
        MeasureResult layout;
        switch (this.variant) {
            case 0:
                // Stack the children and take the size of the largest one.
                if (measurables.size() == 0) {
                    layout = ScopedLauncher.layout(measureScope, 0, 0, AndroidPopup_androidKt$SimpleStack$1$1$1.INSTANCE);
                } else if (measurables.size() == 1) {
                    Placeable lookupAt = ((IndexedTimeline) measurables.get(0)).lookupAt(constraints);
                    layout = ScopedLauncher.layout(measureScope, lookupAt.measuredWidth, lookupAt.measuredHeight, new AndroidPopup_androidKt$SimpleStack$1$1$2(lookupAt));
                } else {
                    ArrayList arrayList = new ArrayList(measurables.size());
                    int size = measurables.size();
                    int width = 0;
                    int height = 0;
                    for (int i = 0; i < size; i++) {
                        Placeable lookupAt2 = ((IndexedTimeline) measurables.get(i)).lookupAt(constraints);
                        // The size is the per-axis maximum: children of 40 x 10 and 20 x 30 give
                        // 40 x 30, a size no single child has.
                        width = Math.max(width, lookupAt2.measuredWidth);
                        height = Math.max(height, lookupAt2.measuredHeight);
                        arrayList.add(lookupAt2);
                    }
                    layout = ScopedLauncher.layout(measureScope, width, height, new AndroidPopup_androidKt$SimpleStack$1$1$3(arrayList));
                }
                return layout;
            case 1: {
                // Fill the maximum size allowed by the constraints.
                ArrayList arrayList2 = new ArrayList(measurables.size());
                int size2 = measurables.size();
                for (int i = 0; i < size2; i++) {
                    arrayList2.add(((IndexedTimeline) measurables.get(i)).lookupAt(constraints));
                }
                // Child sizes are ignored here; the layout always takes the constraints' maximum
                // width and height, though the children are still measured so they can be placed.
                int width = SizeUtils.maxWidth(constraints);
                int height = SizeUtils.maxHeight(constraints);
                IndexedAction2 placeAll = new IndexedAction2(0);
                placeAll.placeables = arrayList2;
                // The fence keeps the store of placeables from being reordered after later stores,
                // such as the one that hands placeAll to layout, so a reader that sees the action
                // also sees its list.
                VarHandle.storeStoreFence();
                layout = ScopedLauncher.layout(measureScope, width, height, placeAll);
                return layout;
            }
            default: {
                // Same largest-child sizing as variant 0, but every child count goes through the
                // list path and the placement action is IndexedAction2(3).
                ArrayList arrayList3 = new ArrayList(measurables.size());
                int size3 = measurables.size();
                int width = 0;
                int height = 0;
                for (int i = 0; i < size3; i++) {
                    Placeable lookupAt3 = ((IndexedTimeline) measurables.get(i)).lookupAt(constraints);
                    width = Math.max(width, lookupAt3.measuredWidth);
                    height = Math.max(height, lookupAt3.measuredHeight);
                    arrayList3.add(lookupAt3);
                }
                IndexedAction2 placeAll = new IndexedAction2(3);
                placeAll.placeables = arrayList3;
                VarHandle.storeStoreFence();
                layout = ScopedLauncher.layout(measureScope, width, height, placeAll);
                return layout;
            }
        }
    }
}
