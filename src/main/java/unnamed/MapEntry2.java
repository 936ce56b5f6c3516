/*
 * Entry of a SmallSortedMap that holds a fixed key, a mutable value and its owning map. Entries
 * sort by key. equals and hashCode follow the Map.Entry contract, so entries compare equal to
 * other Map.Entry implementations. setValue first calls the owner's mutability check.
 */
package unnamed;

import java.util.Map;

public final class MapEntry2 implements Map.Entry, Comparable {
    public final Comparable key;
    public final SmallSortedMap owner;
    public Object value;

    public MapEntry2(SmallSortedMap smallSortedMap, Comparable comparable, Object obj) {
        owner = smallSortedMap;
        key = comparable;
        value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        return key.compareTo(((MapEntry2) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object otherKey = entry.getKey();
            // Keys and values are compared null-safely: two nulls are equal, and null never equals
            // a non-null value.
            if (key == null ? otherKey == null : key.equals(otherKey)) {
                Object otherValue = entry.getValue();
                if (value == null ? otherValue == null : value.equals(otherValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        int i;
        Object key2 = getKey();
        int i2 = 0;
        if (key2 == null) {
            i = 0;
        } else {
            i = key2.hashCode();
        }
        Object value2 = getValue();
        if (value2 != null) {
            i2 = value2.hashCode();
        }
        // XOR of the key and value hashes, with null counting as 0, so an equal entry from another
        // map hashes the same.
        return i ^ i2;
    }

    @Override
    public final Object setValue(Object obj) {
        // The check runs before the value changes, so a failing check leaves the old value in
        // place.
        owner.checkMutable();
        Object obj2 = value;
        value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
