/*
 * Exposes the keys of a MapBuilder as a live set view. Reads, clearing, iteration and single-key
 * removal go straight to the backing map, so changes show up in both directions. Adding is refused
 * because a key cannot be inserted without a value.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderKeySet extends MutableSetBase {
    public final MapBuilder map;

    public MapBuilderKeySet(final MapBuilder map) {
        super(0);
        this.map = map;
    }

    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final Collection elements) {
        // A null argument fails with a null check before the unsupported-operation error.
        Objects.requireNonNull(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(final Object key) {
        return this.map.containsKey(key);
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
        // The iterator comes from the map, so removing through it changes the map too.
        return this.map.keysIterator$kotlin_stdlib();
    }

    @Override
    public final boolean remove(final Object o) {
        return this.map.removeKey$kotlin_stdlib(o);
    }

    @Override
    public final boolean removeAll(final Collection elements) {
        Objects.requireNonNull(elements, "elements");
        // The mutability check runs first, so a read-only builder fails before the inherited bulk
        // removal touches any key.
        this.map.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(final Collection elements) {
        Objects.requireNonNull(elements, "elements");
        this.map.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }
}
