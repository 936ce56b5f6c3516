/*
 * Walks a multiset by expanding each entry from the backing iterator into its element repeated
 * count times. It also supports removing the element last returned.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class MultisetEntryIterator implements Iterator {
    public MultisetBacking collection;
    public Iterator backingIterator;
    public MultisetEntry currentEntry;
    /**
     * Number of copies of currentEntry's element still to return. lastCount starts at the entry's
     * count and drops by one on each remove.
     */
    public int remainingCount;
    public int lastCount;
    public boolean canRemove;

    @Override
    public final boolean hasNext() {
        return remainingCount > 0 || backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Moves to a new entry only after the current one is used up. An entry with count 3
            // yields its element on three consecutive next calls.
            if (remainingCount == 0) {
                this.currentEntry = (MultisetEntry) backingIterator.next();
                this.lastCount = this.remainingCount = currentEntry.getCount();
            }
            remainingCount--;
            canRemove = true;
            Objects.requireNonNull(currentEntry);
            return currentEntry.getElement();
        }
        ErrorUtil.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        RemovalChecks.checkRemove(canRemove);
        // With one copy left, the whole entry is dropped through the backing iterator; otherwise
        // one occurrence is removed through the collection. For count 3, the first remove goes
        // through the collection (3 to 2), the second through the collection (2 to 1), and the
        // third through the iterator.
        if (lastCount == 1) {
            backingIterator.remove();
        } else {
            Collection collection = this.collection;
            MultisetEntry multisetEntry = currentEntry;
            Objects.requireNonNull(multisetEntry);
            collection.remove(multisetEntry.getElement());
        }
        lastCount--;
        // A second remove without an intervening next passes false to RemovalChecks.checkRemove.
        canRemove = false;
    }
}
