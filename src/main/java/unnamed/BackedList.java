/*
 * Adapts an IndexedArraySet to IndexedIterator2. The superclass gets the set's count at
 * construction, reads index straight into the set's values array, and removals go to the set's
 * removeAt.
 */
package unnamed;

public final class BackedList extends IndexedIterator2 {
    public final IndexedArraySet backing;

    public BackedList(IndexedArraySet arraySet) {
        super(arraySet.count);
        this.backing = arraySet;
    }

    @Override // unnamed.IndexedIterator2
    public final void removeItemAt(int index) {
        this.backing.removeAt(index);
    }

    @Override // unnamed.IndexedIterator2
    public final Object getItem(int index) {
        return this.backing.values[index];
    }
}
