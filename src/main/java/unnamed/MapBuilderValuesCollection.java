/*
 * A live view of a Kotlin MapBuilder's values. Size, lookup, iteration, clearing and removals all
 * go to the map, so changes show up in both directions. add and addAll throw, since a value cannot
 * enter a map without a key.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderValuesCollection extends MutableCollectionBase {
    public final MapBuilder map;

    public MapBuilderValuesCollection(MapBuilder map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        // getClass acts as a null check, so a null argument throws NullPointerException before the
        // UnsupportedOperationException.
        elements.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view clears the whole map, keys included.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.map.valuesIterator$kotlin_stdlib();
    }

    @Override
    public final boolean remove(Object obj) {
        // Removal by value is delegated to the map's own removeValue. The result reports whether
        // the map changed.
        return this.map.removeValue$kotlin_stdlib(obj);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        // checkIsMutable runs before the inherited bulk removal, so a map that is no longer
        // mutable is rejected before any element is visited.
        this.map.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        // This uses the same guard as removeAll, called before the inherited retainAll.
        this.map.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }
}
