/*
 * Walks the groups of a GroupTable from start up to end, yielding an ItemRange for each group and
 * advancing by that group's size. Both creation and each next call fail through
 * throwConcurrentModification, at creation if the table is being written and on next if its
 * modCount has moved.
 */
package unnamed;

import java.util.Iterator;

public final class ListRangeIterator implements Iterator, EntryMarker {
    public final GroupTable list;
    public final int expectedModCount;
    public final int end;
    public int index;

    public ListRangeIterator(GroupTable list, int start, int end) {
        this.list = list;
        this.end = end;
        index = start;
        this.expectedModCount = list.modCount;
        if (list.isWriting) {
            GroupTableUtils.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return index < end;
    }

    @Override
    public final Object next() {
        GroupTable table = list;
        if (table.modCount != expectedModCount) {
            GroupTableUtils.throwConcurrentModification();
        }
        int i = index;
        int size = GroupTableUtils.groupSize(i, table.groups);
        index = i + size;
        return new ItemRange(table, i, expectedModCount);
    }

    @Override
    public final void remove() {
        // The iterator is read-only, so removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
