/*
 * Iterator that forwards hasNext and next to a CursorIterator and removes items through the owning
 * collection using a stored index.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedRemovalIterator implements Iterator, EntryMarker {
    public int lastIndex;
    public CursorIterator delegate;
    public androidx.collection.c owner;

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return delegate.next();
    }

    @Override
    public final void remove() {
        // -1 means there is nothing to remove, so remove does nothing in that case. Resetting to
        // -1 afterwards makes a repeated remove do nothing as well.
        int index = lastIndex;
        if (index != -1) {
            owner.f.h(index);
            lastIndex = -1;
        }
    }
}
