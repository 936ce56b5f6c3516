/*
 * Iterable view over one group in a SlotStore. The group is identified by its start index and by
 * the store version captured when the view was made. Iteration compares that version first and
 * calls SlotStoreOps.throwConcurrentModification on a mismatch.
 */
package unnamed;

import java.util.Iterator;

public final class ItemRange implements GroupView, Iterable, EntryMarker {
    public final SlotStore owner;
    public final int start;
    public final int expectedModCount;

    public ItemRange(SlotStore entryOwner, int startIndex, int modCount) {
        this.owner = entryOwner;
        this.start = startIndex;
        this.expectedModCount = modCount;
    }

    @Override
    public final boolean equals(Object other) {

        if (other instanceof ItemRange && ((ItemRange)other).start == this.start &&
                ((ItemRange)other).expectedModCount == this.expectedModCount && ((ItemRange)other).owner == this.owner) {
            return true;
        }
        return false;

    }

    @Override
    public final int hashCode() {
        // Leaves out expectedModCount, which equals compares. Equal views still hash alike.
        return this.owner.hashCode() * 31 + this.start;
    }

    @Override
    public final Iterator iterator() {
        SlotStore mutator = this.owner;

        if(mutator.version != this.expectedModCount) {
            SlotStoreOps.throwConcurrentModification();
        }

        int startIndex = this.start;
        mutator.validateIndex(startIndex);
        // Bounds are start + 1 and start + groupSize. For example, start 4 with group size 3 gives
        // 5 and 7.
        return new ListRangeIterator(mutator, startIndex + 1, SlotStoreOps.groupSize(startIndex, mutator.groups) + startIndex);
    }
}
