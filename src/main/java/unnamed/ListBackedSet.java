/*
 * Set view over an ArrayBackedMap. Its size comes straight from the map, and each iterator call
 * builds a fresh ArrayBackedIterator over that map.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractSet;
import java.util.Iterator;

public final class ListBackedSet extends AbstractSet {
    public final ArrayBackedMap backing;

    public ListBackedSet(ArrayBackedMap backing) {
        super();
        this.backing = backing;
    }

    @Override
    public final Iterator iterator() {
        ArrayBackedIterator iterator = new ArrayBackedIterator();
        ArrayBackedMap map = this.backing;
        iterator.map = map;
        // An empty map gives an end of -1, the same value as the starting index.
        int lastIndex = map.size() - 1;
        iterator.end = lastIndex;
        iterator.index = -1;
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override
    public final int size() {
        return this.backing.size();
    }
}
