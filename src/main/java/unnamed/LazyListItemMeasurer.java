/*
 * Measures one lazy-list item at a time and packs the result into a LazyListMeasuredItem.
 * createItem takes the key and content type from the item provider and measures the placeables
 * through the inherited measure method. It then stacks their heights along the main axis and takes
 * the widest width as the cross size. Settings shared by every item, such as spacing, alignment,
 * padding and reverse layout, are captured once in the constructor.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class LazyListItemMeasurer extends LazyItemMeasurerBase {
    public final LazyLayoutMeasureScope measureScope;
    public final LazyListItemProvider itemProvider;
    public final LazyLayoutMeasureScope measurable;
    public final int itemCount;
    public final int spacing;
    public final CrossAxisAlignment alignment;
    public final boolean reverseLayout;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long childConstraints;
    public final androidx.compose.foundation.lazy.b placement;
    public final long constraints;

    public LazyListItemMeasurer(long mainConstraints, LazyListItemProvider factory, LazyLayoutMeasureScope scope, int itemCount,
            int spacing, CrossAxisAlignment alignment, boolean reverseLayout, int beforeContentPadding,
            int afterContentPadding, long childConstraints, androidx.compose.foundation.lazy.b placement) {
        super(0);
        this.measureScope = scope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.alignment = alignment;
        this.reverseLayout = reverseLayout;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.childConstraints = childConstraints;
        this.placement = placement;
        this.itemProvider = factory;
        this.measurable = scope;
        // Only the max width of mainConstraints carries over into these constraints. The other
        // bounds are the literals 0, 0 and Integer.MAX_VALUE.
        this.constraints = ConstraintsFactory.create(0, ConstraintsValues.maxWidth(mainConstraints), 0, Integer.MAX_VALUE, 5);
    }

    public final LazyListMeasuredItem createItem(int index, long itemConstraints) {
        LazyListItemProvider provider = this.itemProvider;
        Object key = provider.getKey(index);
        Object contentType = provider.intervalList.getContentType(index);
        List placeables = this.measure(this.measurable, index, itemConstraints);
        int lastIndex = this.itemCount - 1;
        // The last item gets no trailing spacing
        int itemSpacing = index == lastIndex ? 0 : this.spacing;
        LayoutDirection layoutDirection = this.measureScope.subcomposeScope.getLayoutDirection();
        LazyItemAnimator animator = this.placement.n;
        LazyListMeasuredItem item = new LazyListMeasuredItem();
        item.index = index;
        item.placeables = placeables;
        item.alignment = this.alignment;
        item.layoutDirection = layoutDirection;
        item.reverseLayout = this.reverseLayout;
        item.spacing = itemSpacing;
        item.visualOffset = this.childConstraints;
        item.key = key;
        item.contentType = contentType;
        item.animator = animator;
        item.mainAxisLayoutSize = Integer.MIN_VALUE;
        int size = placeables.size();
        int mainAxisSize = 0;
        int crossAxisSize = 0;
        // Heights add up and widths take the maximum. For example, placeables of 40x100 and 20x80
        // give a main size of 60 and a cross size of 100.
        for (int k = 0; k < size; k++) {
            Placeable placeable = (Placeable) placeables.get(k);
            mainAxisSize += placeable.height;
            crossAxisSize = Math.max(crossAxisSize, placeable.width);
        }

        item.size = mainAxisSize;
        // With spacing 8, a 60-high item takes 68, and on the last index spacing is 0, so it takes
        // 60. A negative spacing that outweighs the size, such as 10 plus -16, clamps to 0 rather
        // than -6.
        int sizeWithSpacings = mainAxisSize + item.spacing;
        item.sizeWithSpacings = sizeWithSpacings >= 0 ? sizeWithSpacings : 0;
        item.crossAxisSize = crossAxisSize;
        item.placeableOffsets = new int[item.placeables.size() * 2];
        // The fence keeps the field stores above from being reordered after the stores that
        // follow, so the item is filled in before its reference is handed out.
        VarHandle.storeStoreFence();
        return item;
    }
}
