/*
 * Places each measured placeable of every lazy item into the scope passed to invoke, combining
 * each item's packed offset with constraints. When reverseLayout is set, one coordinate is
 * mirrored inside the item's length before placement, and item.reverse decides which one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class PlaceItemsLambda implements UnaryFunction {
    public ArrayList items;
    public boolean reverseLayout;
    public long constraints;
    public UiState state;

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        ArrayList items = this.items;
        boolean reverseLayout = this.reverseLayout;
        long constraints = this.constraints;
        UiState state = this.state;
        MeasureScope scope = (MeasureScope) obj;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            LazyItemInfo item = (LazyItemInfo) items.get(i);
            state.placementScopeInvalidator.attachToScope();
            boolean reverse = item.reverse;
            // An item whose length is still Integer.MIN_VALUE has not been positioned, so
            // placement fails with this message.
            if (item.length == Integer.MIN_VALUE) {
                PreconditionsKt2.throwIllegalArgument("position() should be called first");
            }
            List placeables = item.items;
            int size2 = placeables.size();
            for (int i2 = 0; i2 < size2; i2++) {
                Placeable placeable = (Placeable) placeables.get(i2);
                if (reverse) {
                    int width = placeable.measuredWidth;
                } else {
                    int height = placeable.measuredHeight;
                }
                long offset = item.packedOffset;
                item.animator.getAnimation(i2, item.key);
                if (reverseLayout) {
                    // mirror the packed offset along the main axis
                    int x = reverse ? (int) (offset >> 32)
                            : item.length - (int) (offset >> 32)
                                    - (reverse ? placeable.measuredWidth : placeable.measuredHeight);
                    offset = (reverse
                            ? item.length - (int) (offset & 0xffffffffL)
                                    - (reverse ? placeable.measuredWidth : placeable.measuredHeight)
                            : (int) (offset & 0xffffffffL)) & 0xffffffffL | (long) x << 32;
                }
                MeasureScope.placeChild(scope, placeable, CoordinateMath.plus(offset, constraints));
            }
        }
        return Unit.INSTANCE;
    }
}
