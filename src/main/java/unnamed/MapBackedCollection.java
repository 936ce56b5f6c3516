/*
 * Presents the keys of a map as a collection view. Size, emptiness, membership, clear and removal
 * all go to the map returned by getBackingMap. Iteration walks that map's entries through an
 * EntryKeyIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MapBackedCollection extends AbstractSetView {
    public final Map backingMap;

    public MapBackedCollection(Map map) {
        super(0);
        // A null map fails here with NullPointerException.
        map.getClass();
        this.backingMap = map;
    }

    public Map getBackingMap() {
        return this.backingMap;
    }

    @Override
    public void clear() {
        getBackingMap().clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return getBackingMap().containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return getBackingMap().isEmpty();
    }

    @Override
    public Iterator iterator() {
        Map backingMap = getBackingMap();
        Iterator iterator = backingMap.entrySet().iterator();
        return new EntryKeyIterator(iterator);
    }

    @Override
    public boolean remove(Object obj) {
        // Checking first lets the method report false for an absent key without calling remove on
        // the map.
        if (!contains(obj)) {
            return false;
        }
        getBackingMap().remove(obj);
        return true;
    }

    @Override
    public final int size() {
        return getBackingMap().size();
    }
}
