/*
 * A read-only Map that is also a JsonValue, serialized through ReadOnlyMapSerializer. Reads are
 * forwarded to the delegate, and every mutating Map method throws UnsupportedOperationException.
 * Lookups accept only String keys and JsonValue values, and they answer false or null for anything
 * else without consulting the delegate. size, the key, value and entry views, hashCode and
 * equality all come from the delegate, so this wrapper equals any object the delegate equals.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import kotlin.jvm.internal.Intrinsics;

@SerializableBy(with = ReadOnlyMapSerializer.class)
public final class ReadOnlyMap extends JsonValue implements Map, EntryMarker {
    /**
     * The no-argument constructor leaves this null, so it must be set before any read reaches it.
     */
    public Map delegate;

    public ReadOnlyMap(Map delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void clear() {
        // Like every mutator below, this throws whatever the arguments are.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object key, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object key, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object key) {
        // A non-String key answers false at once; for example, containsKey(1) returns false
        // without consulting the delegate.
        if (!(key instanceof String)) return false;
        String k = (String) key;
        return delegate.containsKey(k);
    }

    @Override
    public final boolean containsValue(Object value) {
        // A value that is not a JsonValue answers false without consulting the delegate.
        if (!(value instanceof JsonValue)) {
            return false;
        }
        JsonValue jsonValue = (JsonValue) value;
        return delegate.containsValue(jsonValue);
    }

    @Override
    public final Set entrySet() {
        return delegate.entrySet();
    }

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        // This compares the delegate with other, not the wrapper itself, so equality follows the
        // delegate's own equals.
        return Intrinsics.areEqual(delegate, other);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        String k = (String) key;
        // This returns null both for a missing key and for a non-String key. The cast throws
        // ClassCastException if the delegate holds a value that is not a JsonValue.
        return (JsonValue) delegate.get(k);
    }

    @Override
    public final int hashCode() {
        // Using the delegate's hash keeps hashCode consistent with the delegated equals.
        return delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public final Set keySet() {
        return delegate.keySet();
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final String toString() {
        // Joins the delegate's entries with commas between braces, formatting each entry with
        // FormatterLambda(16).
        return CollectionUtils.joinToString(delegate.entrySet(), ",", "{", "}", new FormatterLambda(16), 24);
    }

    @Override
    public final Collection values() {
        return delegate.values();
    }

    /**
     * This constructor leaves delegate null.
     */
    public ReadOnlyMap() {}
}
