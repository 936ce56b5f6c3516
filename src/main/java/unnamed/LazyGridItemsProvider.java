/*
 * Answers scrolling questions for a lazy grid by reading the layout info of its state, which
 * includes the item total, the visible items and their positions, and an estimate of how many
 * lines fit in the viewport. The estimate groups consecutive visible items that share a row in a
 * vertical grid or a column otherwise, then averages the largest main-axis size of each group,
 * adds the spacing and divides the viewport size by that value.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LazyGridItemsProvider implements GridItemsProvider {
    public androidx.compose.foundation.lazy.grid.b state;

    @Override
    public final int getTotalItemsCount() {
        return state.g().totalItemsCount;
    }

    @Override
    public final int getVisibleLineCount() {
        androidx.compose.foundation.lazy.grid.b state = this.state;
        boolean empty = state.g().visibleItems.isEmpty();
        int averageLineSize = 0;
        if (empty) {
            return 0;
        }
        GridLayoutInfo layoutInfo = state.g();
        Orientation orientation = layoutInfo.orientation;
        Orientation vertical = Orientation.Vertical;
        // The viewport size is packed into a long. The low 32 bits are taken for vertical grids
        // and the high 32 bits otherwise, giving the main-axis extent, which is read the same way
        // as each item size below.
        int viewportSize = (int) (orientation == vertical ? layoutInfo.getViewportSize() & 0xffffffffL : layoutInfo.getViewportSize() >> 32);
        GridLayoutInfo info = state.g();
        List items = info.visibleItems;
        boolean isVertical = info.orientation == vertical;
        if (!items.isEmpty()) {
            // average main-axis size of the visible lines
            int index = 0;
            int totalSize = 0;
            int lineCount = 0;
            while (index < items.size()) {
                GridItemInfo item = (GridItemInfo) items.get(index);
                int line = isVertical ? item.row : item.column;
                // Items reporting line -1 belong to no row or column and are skipped.
                if (line == -1) {
                    index++;
                    continue;
                }
                int lineSize = 0;
                // Consecutive items with the same line form one line, sized by its largest item.
                // Items of one line must be adjacent in the list, or that line is counted more
                // than once.
                for (; index < items.size(); index++) {
                    GridItemInfo current = (GridItemInfo) items.get(index);
                    if ((isVertical ? current.row : current.column) != line) {
                        break;
                    }
                    lineSize = Math.max(lineSize, (int) (isVertical ? ((GridItemInfo) items.get(index)).size & 0xffffffffL : ((GridItemInfo) items.get(index)).size >> 32));
                }
                totalSize += lineSize;
                lineCount++;
            }
            // Example: lines of 200 and 220 px with spacing 10 give 420 / 2 + 10 = 220, and a 1000
            // px viewport then yields 1000 / 220 = 4 lines.
            averageLineSize = totalSize / lineCount + info.mainAxisSpacing;
        }
        // A zero average, or a line larger than the viewport, still reports 1, so visible items
        // never produce a count of 0.
        if (averageLineSize != 0) {
            int lines = viewportSize / averageLineSize;
            if (lines >= 1) {
                return lines;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !state.g().visibleItems.isEmpty();
    }

    @Override
    public final int getScrollOffset() {
        return state.d.b.h();
    }

    @Override
    public final int getFirstVisibleItemIndex() {
        // CollectionsKt.first throws on an empty list, so call this only when hasVisibleItems is
        // true.
        return ((GridItemInfo) CollectionsKt.first(state.g().visibleItems)).index;
    }
}
