/*
 * Acts as a live Map.Entry onto one slot of a Kotlin MapBuilder, reading the key and value
 * straight from the builder's arrays at index. Each access first compares the builder's modCount
 * with expectedModCount. Any change to the builder after that count was recorded makes the entry
 * throw ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderEntry implements Map.Entry, MutableEntryMarker {
    public MapBuilder map;
    public int index;
    public int expectedModCount;

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Follows the Map.Entry contract, so it can equal any entry type with an equal key and
        // value.
        return (obj instanceof Map.Entry) && ObjectChecks.areEqual(((Map.Entry) obj).getKey(), getKey()) && ObjectChecks.areEqual(((Map.Entry) obj).getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        MapBuilder map = this.map;
        Object[] objArr = map.valuesArray;
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry requires.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        checkForComodification();
        MapBuilder map = this.map;
        // Throws before anything is written if the builder can no longer be modified.
        map.checkIsMutable$kotlin_stdlib();
        // Uses the allocating accessor, so the write has a values array to land in.
        Object[] values = MapBuilder._access$allocateValuesArray(map);
        int index = this.index;
        Object obj = values[index];
        values[index] = value;
        return obj;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
