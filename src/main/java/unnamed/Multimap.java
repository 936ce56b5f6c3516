/*
 * Contract for a map from each key to a collection of values, with views of entries, keys, values
 * and a multiset of keys, plus boolean-returning put, putAll and per-entry remove.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface Multimap {
    Map asMap();

    void clear();

    boolean containsEntry(Object key, Object value);

    boolean containsKey(Object key);

    Collection entries();

    Collection get(Object key);

    boolean isEmpty();

    Set keySet();

    MultisetBacking keys();

    boolean put(Object key, Object value);

    boolean putAll(Multimap multimap);

    boolean remove(Object key, Object value);

    int size();

    Collection values();
}
