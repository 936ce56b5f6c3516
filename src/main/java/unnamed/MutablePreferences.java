/*
 * Keeps preference values in an insertion-ordered map keyed by TextValue and guards each write
 * with an atomic lock flag. Writes go through put: set delegates to it, and remove shares its
 * guard. put stores sets as unmodifiable copies and byte arrays as private copies, and get and
 * asMap hand back copies of byte arrays. equals and hashCode treat byte arrays by content, so two
 * stores holding equal bytes compare equal.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable preference map; changes fail once the lock flag is set.
 * Byte array values are copied on the way in and out.
 */
public final class MutablePreferences extends PreferenceStore {

    /**
     * Holds the AtomicBoolean lock flag in its payload, and while the flag is true every write
     * throws.
     */
    public final MultiTypeHolder2 lock;

    public final LinkedHashMap preferences;

    /**
     * The map passed in is kept as the same reference, so changes the caller makes through its own
     * reference show up here. Passing true for checkUnlocked creates the store already locked.
     */
    public MutablePreferences(LinkedHashMap preferencesIn, boolean checkUnlocked) {
        this.preferences = preferencesIn;
        MultiTypeHolder2 multiTypeHolder2 = new MultiTypeHolder2(2, false);
        multiTypeHolder2.payload = new AtomicBoolean(checkUnlocked);
        // The fence orders the write of the flag before the holder is published in the final
        // field, so a thread that sees the lock also sees its AtomicBoolean.
        VarHandle.storeStoreFence();
        this.lock = multiTypeHolder2;
    }

    public MutablePreferences(boolean checkUnlocked) {
        this(new LinkedHashMap(), checkUnlocked);
    }

    public final void checkUnlocked() {
        if (((AtomicBoolean) this.lock.payload).get()) {
            Intrinsics.throwIllegalState("Do mutate preferences once returned to DataStore.");
        }
    }

    @Override
    public final Map asMap() {
        Iterable iterable = (Iterable) this.preferences.entrySet();
        // Capacity comes from the entry count through mapCapacity, with a floor of 16, so an empty
        // store still gets a 16-slot map.
        int capacity = kotlin.collections.MapsKt.mapCapacity(ComposeUtils.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Pair pair;
            // Byte arrays are copied so that editing an array in the returned map cannot change
            // stored data, while other values are shared as they are.
            if (entry.getValue() instanceof byte[]) {
                Object value = entry.getValue();
                byte[] bytes = (byte[]) value;
                byte[] copy = Arrays.copyOf(bytes, bytes.length);
                pair = new Pair(entry.getKey(), copy);
            } else {
                pair = new Pair(entry.getKey(), entry.getValue());
            }
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        Map unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        return unmodifiableMap;
    }

    @Override
    public final Object get(TextValue key) {
        // A null result means the key is absent, because put never stores null.
        Object obj = this.preferences.get(key);
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            obj = Arrays.copyOf(bytes, bytes.length);
        }
        return obj;
    }

    public final void remove(TextValue key) {
        checkUnlocked();
        this.preferences.remove(key);
    }

    public final void set(TextValue key, Object value) {
        put(key, value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MutablePreferences) {
            LinkedHashMap otherPreferences = ((MutablePreferences) other).preferences;
            LinkedHashMap ownPreferences = this.preferences;
            if (otherPreferences == ownPreferences) {
                return true;
            }
            if (otherPreferences.size() != ownPreferences.size()) {
                return false;
            }
            for (Object element : otherPreferences.entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                Object ownValue = ownPreferences.get(entry.getKey());
                // A null here means the key is missing from this store, because put turns null
                // values into removals.
                if (ownValue == null) {
                    return false;
                }
                Object value = entry.getValue();
                if (value instanceof byte[]) {
                    // Byte arrays are compared by content
                    if (!(ownValue instanceof byte[]) || !Arrays.equals((byte[]) value, (byte[]) ownValue)) {
                        return false;
                    }
                } else if (!Intrinsics.areEqual(value, ownValue)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final void put(TextValue key, Object value) {
        checkUnlocked();
        // A null value acts as a removal, which keeps null values out of the map.
        if (value == null) {
            remove(key);
            return;
        }
        if (value instanceof Set) {
            LinkedHashMap linkedHashMap = this.preferences;
            // The set is copied into a new set before it is wrapped, so later changes to the
            // caller's set are not seen here.
            Set unmodifiableSet = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) value));
            linkedHashMap.put(key, unmodifiableSet);
            return;
        }
        if (value instanceof byte[]) {
            LinkedHashMap linkedHashMap2 = this.preferences;
            byte[] bytes = (byte[]) value;
            byte[] copy = Arrays.copyOf(bytes, bytes.length);
            linkedHashMap2.put(key, copy);
            return;
        }
        this.preferences.put(key, value);
    }

    @Override
    public final int hashCode() {
        // Sums the hashes of the values only and ignores the keys. Byte arrays hash by content to
        // match equals, so two stores each holding a key mapped to bytes [1, 2] get the same hash.
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.preferences.entrySet()) {
            Object value = entry.getValue();
            hash += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString((Iterable) this.preferences.entrySet(), ",\n", "{\n", "\n}", new IndexedFunction(29), 24);
    }
}
