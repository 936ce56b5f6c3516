package unnamed;

import java.util.List;

public final class StaggeredGridMeasureState {
    public androidx.compose.foundation.lazy.staggeredgrid.c layoutInfo;
    public List items;
    public MeasureContext measurer;
    public SpanProvider spanProvider;
    public long constraints;
    public boolean reverseLayout;
    public DensityHost density;
    public int laneCount;
    public long itemOffsets;
    public int firstVisibleIndex;
    public int firstVisibleOffset;
    public int scrollOffset;
    public SlotLayout slotLayout;
    public boolean isScrolling;
    public List measuredKeys;
    public PrefetchState prefetchState;
    public PinnedItems pinnedItems;
    public int pendingScroll;

    // Packs the lane range [lane, lane + 1) into one long: start in the high half, end in the low half.
    public final long packItemSpan(MeasureContext context, int index, int lane) {
        context.itemProvider.spanLookup.resolve(index);
        // Example: lane 3 gives 0x0000000300000004, with start 3 in the high half and end 4 in the
        // low half.
        return lane + 1L & 0xFFFFFFFFL | (long) lane << 32;
    }
}
