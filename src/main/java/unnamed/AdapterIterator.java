/*
 * Adapts one of several source kinds to java.util.Iterator. The classId field chooses how
 * mIterator is cast and called in each of hasNext, next and remove. The int constructor leaves
 * mIterator null, so the caller must assign it before iterating. The Enumeration and MapSource
 * constructors fill in both fields themselves. Only kind 1 supports remove; every other kind
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

public final class AdapterIterator implements Iterator, EntryMarker {
    /**
     * 0 means Enumeration, 1 HashMapIterator and 2 IndexedIterator. Any other value, such as the 3
     * that the MapSource constructor sets, is treated as a plain Iterator.
     */
    public final int classId;
    public Object mIterator;

    public AdapterIterator(int i) {
        this.classId = i;
    }

    @Override
    public final boolean hasNext() {
        switch (this.classId) {
            case 0:
                return ((Enumeration) this.mIterator).hasMoreElements();
            case 1:
                // This reads the wrapped iterator's hasNextEntry field instead of calling a
                // method.
                return ((HashMapIterator) this.mIterator).hasNextEntry;
            case 2:
                return ((IndexedIterator) this.mIterator).hasNext();
            default:
                return ((Iterator) this.mIterator).hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.classId) {
            case 0:
                return ((Enumeration) this.mIterator).nextElement();
            case 1:
                return (Map.Entry) ((HashMapIterator) this.mIterator).next();
            case 2:
                return ((IndexedIterator) this.mIterator).next();
            default:
                // The cast fails with ClassCastException if an element is not a MapEntryValue.
                return (MapEntryValue) ((Iterator) this.mIterator).next();
        }
    }

    @Override
    public final void remove() {
        switch (this.classId) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                ((HashMapIterator) this.mIterator).remove();
                return;
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public AdapterIterator(MapSource mapSource) {
        this.classId = 3;
        this.mIterator = mapSource.items.iterator();
    }

    public AdapterIterator(Enumeration enumeration) {
        this.classId = 0;
        this.mIterator = enumeration;
    }
}
