/*
 * A read-only key and value pair that keeps the Map.Entry contract. It is equal to any Map.Entry
 * with equal key and value, its hash is the key hash XORed with the value hash, with null counting
 * as 0, and setValue always throws.
 */
package unnamed;

import java.util.Map;

public class ImmutableEntry implements Map.Entry, EntryMarker {

    public final Object key;

    public final Object value;

    public ImmutableEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Uses getValue() instead of the field, so a subclass that overrides getValue changes
        // equality and hashing too.
        return obj instanceof Map.Entry && ComposeUtils2.areEqual(((Map.Entry) obj).getKey(), this.key) && ComposeUtils2.areEqual(((Map.Entry) obj).getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int valueHash = 0;
        int hashCode = obj != null ? obj.hashCode() : 0;
        Object value2 = getValue();
        if (value2 != null) {
            valueHash = value2.hashCode();
        }
        // Example: key hash 3 and value hash 5 give 6; a null key with a null value gives 0.
        return hashCode ^ valueHash;
    }

    @Override
    public Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        Object obj = this.key;
        Object value2 = getValue();
        return obj + "=" + value2;
    }
}
