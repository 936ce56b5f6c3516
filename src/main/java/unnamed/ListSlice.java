/*
 * Presents a window of a SourceList as a list without copying, shifting every index by the start
 * offset. The range is checked against the source size when the slice is built. Nested subList
 * calls stay one level deep because they point straight at the same backing list.
 */
package unnamed;

import java.util.List;

public final class ListSlice extends AbstractListBase {
    public final SourceList backingList;
    public final int offset;
    public final int size;

    public ListSlice(SourceList sourceList, int i, int i2) {
        super(0);
        this.backingList = sourceList;
        this.offset = i;
        IndexChecks.checkRange(i, i2, sourceList.size());
        this.size = i2 - i;
    }

    @Override // java.util.List
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this.size);
        return this.backingList.get(this.offset + i);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        IndexChecks.checkRange(i, i2, this.size);
        int start = this.offset;
        // For example, a slice starting at 5 asked for subList(1, 3) becomes a slice of the
        // backing list from 6 to 8.
        return new ListSlice(this.backingList, i + start, start + i2);
    }
}
