package unnamed;

import java.util.Map;

/**
 * Iterates over the keys of the map entries produced by the delegate iterator.
 */
public final class MapKeyIterator extends ReadOnlyIterator {
    public final ReadOnlyIterator delegate;

    public MapKeyIterator(ReadOnlyIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        // Throws ClassCastException if the delegate yields anything other than a Map.Entry.
        return ((Map.Entry) delegate.next()).getKey();
    }
}
