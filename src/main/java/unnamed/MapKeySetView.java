/*
 * Presents a map's keys as a set: size and membership read straight from the map, and the iterator
 * starts at the map's current root node.
 */
package unnamed;

import java.util.Iterator;

/**
 * Read-only set view over the keys of a {@link ReadOnlyMap2}.
 */
public final class MapKeySetView extends AbstractKeySet {
    
    public final ReadOnlyMap2 map;
    
    public MapKeySetView(ReadOnlyMap2 map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        this.map.getClass();
        return this.map.size;
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        PersistentHashNode root = this.map.root;
        // Eight ParityIterator instances, each built with 0, are handed together with the root to
        // CallSiteChain, which performs the iteration.
        PairIteratorBase[] iterators = new PairIteratorBase[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new ParityIterator(0);
        }
        return new CallSiteChain(root, iterators);
    }
}
