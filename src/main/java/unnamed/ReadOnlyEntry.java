/*
 * A Map.Entry whose key and value are public fields set directly by its creator. setValue always
 * throws, so the entry cannot be changed through the Map.Entry interface.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyEntry implements Map.Entry, EntryMarker {
    public Object key;
    public Object value;

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
