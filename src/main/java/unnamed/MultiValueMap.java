/*
 * Helpers over a KeyRegistry whose values are either a single object or a ValueList holding
 * several. pollFirst takes one value stored under the null key and keeps that entry in its compact
 * form. toMultiValue flattens every stored value into one list by scanning the registry's grouped
 * slot metadata. Equality, hashing and text all come from the map field.
 */
package unnamed;

import java.util.Objects;

public final class MultiValueMap {
    public static final Object pollFirst(KeyRegistry keyRegistry) {
        // Only the null key is consulted. A missing entry gives null, and a single plain value is
        // removed and returned.
        Object stored = keyRegistry.get(null);
        if (stored == null) {
            return null;
        }
        if (!(stored instanceof ValueList)) {
            keyRegistry.remove(null);
            return stored;
        }
        ValueList valueList = (ValueList) stored;
        // The element is taken from the end of the list, and it must be non-null or requireNonNull
        // throws.
        Object removed = ComposeUtils3.removeLast(valueList);
        Objects.requireNonNull(removed);
        if (valueList.isEmpty()) {
            keyRegistry.remove(null);
        }
        // When exactly one element is left, it replaces the list, so [a, b] loses b and the key
        // then maps to plain a. An emptied list removes the key instead.
        if (valueList.size == 1) {
            keyRegistry.set(null, valueList.first());
        }
        return removed;
    }

    public static final ValueList toMultiValue(KeyRegistry keyRegistry) {
        // An empty registry returns a shared empty list rather than allocating a new one.
        if (keyRegistry.isEmpty()) {
            return EmptyValueLists.EMPTY;
        }
        ValueList result = new ValueList();
        Object[] values = keyRegistry.values;
        long[] metadata = keyRegistry.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Each metadata byte below 0x80 marks an occupied slot of the group
                if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                    // Evaluates to 8 for every group before lastGroup and to 7 for lastGroup
                    // itself. With 3 metadata words, lastGroup is 1, so group 0 checks 8 slots and
                    // group 1 checks 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255L & slots) < 128L) {
                            // Slot index is group * 8 + slot. A ValueList contributes all its
                            // elements, while a plain value is added alone and must be non-null.
                            Object value = values[(group << 3) + slot];
                            if (value instanceof ValueList) {
                                result.addAll((ValueList) value);
                            } else {
                                Objects.requireNonNull(value);
                                result.add(value);
                            }
                        }
                        slots >>= 8;
                    }
                    // A partial group can only be the last one, so the scan ends there.
                    if (slotCount != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        KeyRegistry keyRegistry = this.map;
        return (obj instanceof MultiValueMap) && keyRegistry.equals(((MultiValueMap) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }

    public KeyRegistry map;
}
