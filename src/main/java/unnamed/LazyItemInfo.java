/*
 * Placement record for one item of a lazy layout. It reports its index, key, item count, span and
 * content types, and keeps its offset packed into one long whose half order depends on reverse.
 */
package unnamed;

import java.util.List;

public final class LazyItemInfo implements Indexed {
    public int size;
    public Object key;
    public List items;
    public boolean reverse;
    public int mainAxisSize;
    public int picLabel2Lifecycle;
    public Object contentType;
    public LazyItemAnimation animation;
    public boolean animating;
    public int spacing;
    public int afterPadding;
    public int beforePadding;
    public boolean visited;
    public long constraints;
    public long previewBitmap;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final int getSpan() {
        return this.picLabel2Lifecycle;
    }

    @Override
    public final boolean isReversed() {
        return this.reverse;
    }

    @Override
    public final int getContentPadding() {
        return this.afterPadding;
    }

    @Override
    public final Object getContentType(int n) {
        // The content type of the n-th item is the parent data of that Placeable; a non-Placeable
        // element throws ClassCastException.
        return ((Placeable) this.items.get(n)).getParentData();
    }

    @Override
    public final void markVisited() {
        this.visited = true;
    }

    @Override
    public final void place(int offset, int width, int height) {
        // The second offset is always 0; beforePadding receives height when reversed and width
        // otherwise.
        this.setPlacement(offset, 0, this.reverse ? height : width);
    }

    @Override
    public final int getIndex() {
        // The index is kept in the size field.
        return this.size;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final long getOffset(int n) {
        // n is ignored, so every position reads the same packed offset.
        return this.previewBitmap;
    }

    @Override
    public final int getMainAxisSize() {
        return this.mainAxisSize;
    }

    public final int getMainAxisOffset() {
        long l = this.previewBitmap;
        // Reads back the first argument of setPlacement: reversed layouts keep it in the low half
        // and others in the high half.
        long l2 = this.reverse ? (l & 0xFFFFFFFFL) : (l >> 32);
        return (int) l2;
    }

    // Packs both offsets into one long; the order of the halves depends on reverse
    public final void setPlacement(int first, int second, int beforePadding) {
        this.beforePadding = beforePadding;
        // With first 10, second 0 and reverse false, this stores 10 << 32 and getMainAxisOffset
        // reads 10 from the high half; with reverse true it stores 10 in the low half and reads
        // the same 10.
        this.previewBitmap = this.reverse ? ((long) second << 32) | (0xFFFFFFFFL & first) : (second & 0xFFFFFFFFL) | ((long) first << 32);
    }
}
