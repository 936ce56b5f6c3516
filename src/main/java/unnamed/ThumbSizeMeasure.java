/*
 * Five-argument draw callback that turns scroll state into a scrollbar thumb length and offset and
 * hands both to ScrollbarPainter.drawScrollbar. Kind 0 reads state as a ScrollPositionState with a
 * current value and a maximum. Any other kind reads list layout info and estimates the full
 * content length from the average size of the visible items. state, orientation and minThumbSize
 * must be set before invoke, since the constructor only stores kind.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ThumbSizeMeasure implements QuintFunction {
    public final int kind;
    public Scrollable state;
    public Orientation orientation;
    public float minThumbSize;

    public ThumbSizeMeasure(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3, Object a4, Object a5) {
        switch (kind) {
            case 0: {
                CanvasDrawScope2 scope = (CanvasDrawScope2) a1;
                boolean thumbColor = ((Boolean) a2).booleanValue();
                boolean active = ((Boolean) a3).booleanValue();
                long colorLong = ((Color) a4).value;
                Function0 block = (Function0) a5;
                scope.getClass();

                ScrollPositionState state = (ScrollPositionState) this.state;

                ParcelableIntState stateC = state.maxValue;
                int itemCount = stateC.getIntValue();
                // Nothing is drawn while the maximum is 0 or less.
                if (itemCount > 0) {
                    long sizeBits = scope.getSize();
                    float margin = scope.toPx(0f);

                    Orientation o = this.orientation;
                    if (o == Orientation.Horizontal) {
                        // getSize() packs the width's float bits in the high 32 bits and the
                        // height's in the low 32. Horizontal takes the width; for vertical, the
                        // (int) cast below keeps the low half, which is the height.
                        sizeBits = sizeBits >> 32;
                    } else {
                        sizeBits = sizeBits & 0xFFFFFFFF;
                    }
                    float trackSize = Float.intBitsToFloat((int) sizeBits);

                    float totalSize = trackSize - margin * 2f;
                    float maxScroll = (float) stateC.getIntValue();
                    float desired = maxScroll + totalSize;
                    // Thumb length is track times track over (track plus maximum). A 400 px track
                    // with maximum 600 gives 400 / 1000 * 400 = 160, and a value of 300 then gives
                    // an offset of 300 / 1000 * 400 = 120.
                    float thumbSize = (totalSize / desired) * totalSize;

                    float contentSize = state.value.getIntValue();
                    float viewPct = contentSize / desired;
                    float thumbOffset = viewPct * totalSize;

                    ScrollbarPainter.drawScrollbar(
                            scope,
                            this.orientation,
                            thumbColor,
                            active,
                            colorLong,
                            null,
                            block,
                            thumbSize,
                            thumbOffset,
                            this.minThumbSize,
                            0f,
                            0f
                    );
                }
                return Unit.INSTANCE;
            }
            default: {
                CanvasDrawScope2 scope = (CanvasDrawScope2) a1;
                boolean dragging = ((Boolean) a2).booleanValue();
                boolean paused = ((Boolean) a3).booleanValue();
                long colorLong = ((Color) a4).value;
                Function0 style = (Function0) a5;
                scope.getClass();

                androidx.compose.foundation.lazy.b host = (androidx.compose.foundation.lazy.b) this.state;
                ListLayoutInfo meas = host.g();

                List entries = meas.visibleItemsInfo;
                int vSize = meas.viewportEndOffset;
                int itemCount = meas.totalItemsCount;
                int spacing = meas.mainAxisItemSpacing;

                int itemsLen = entries.size();
                int sumFromStart = 0;
                for (int i = 0; i < itemsLen; i++) {
                    ListItemInfo item = (ListItemInfo) entries.get(i);
                    sumFromStart = sumFromStart + spacing + item.size;
                }
                // Adds each visible item's size plus one spacing, then drops the spacing after the
                // last: three items of 100 with spacing 10 give 330 - 10 = 320.
                int totalSize = sumFromStart - spacing;

                int visibleSize = vSize - meas.viewportStartOffset;

                // No thumb is drawn when every item is visible and together they fit the viewport.
                if (entries.size() >= itemCount && totalSize <= visibleSize) {
                    return Unit.INSTANCE;
                }

                int count = entries.size();
                float avgSize;
                if (count == 0) {
                    avgSize = 0.0f;
                } else {
                    avgSize = (float) totalSize / (float) count;
                }

                // Full content length is estimated as average item size times item count, plus the
                // end padding, minus the start offset; with no visible items the average is 0.
                float estimatedTotal = avgSize * itemCount + meas.afterContentPadding + -meas.viewportStartOffset;

                Orientation o = this.orientation;
                long sizeBits = scope.getSize();
                if (o == Orientation.Horizontal) {
                    sizeBits = sizeBits >> 32;
                } else {
                    sizeBits = sizeBits & 0xFFFFFFFF;
                }

                float canvasMainSize = Float.intBitsToFloat((int) sizeBits);
                float padding = scope.toPx(0f);
                float pageSize = canvasMainSize - padding * 2f;

                // Example: 3 visible items spanning 320, 30 items in all, zero padding and start
                // offset, and a 300 px viewport and canvas give 106.67 * 30 = 3200 and a thumb of
                // 300 / 3200 * 300 ≈ 28.1. A zero estimate gives infinity or NaN rather than an
                // exception.
                float thumbSize = ((float) visibleSize / estimatedTotal) * pageSize;

                float elementPos;
                if (count == 0) {
                    elementPos = 0.0f;
                } else {
                    ListItemInfo firstItem = (ListItemInfo) CollectionsKt.first(entries);
                    // Scrolled distance is estimated from the first visible item: index 6 at
                    // offset -40 gives 640 + 40 = 680, so the thumb starts at 680 / 3200 * 300 =
                    // 63.75.
                    elementPos = avgSize * (float) firstItem.index - (float) firstItem.offset;
                }

                float ratio = elementPos / estimatedTotal;
                float tMaxTS = ratio * pageSize;

                ScrollbarPainter.drawScrollbar(
                        scope,
                        this.orientation,
                        dragging,
                        paused,
                        colorLong,
                        null,
                        style,
                        thumbSize,
                        tMaxTS,
                        this.minThumbSize,
                        0f,
                        0f
                );
                return Unit.INSTANCE;
            }
        }
    }
}
