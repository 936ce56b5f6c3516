/*
 * A live view over backingMap whose values pass through transformer, called with the key and the
 * stored value, each time they are read or removed. Keys, size, clear and containsKey go straight
 * to the backing map. Iteration wraps the backing entry iterator with an EntryTransform that holds
 * the same transformer.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TransformingMap extends IteratorBackedMap {
    public final Map backingMap;
    public final BinaryFunction transformer;

    public TransformingMap(Map backingMap, BinaryFunction transformer) {
        backingMap.getClass();
        this.backingMap = backingMap;
        this.transformer = transformer;
    }

    @Override
    public final Iterator createIterator() {
        Iterator it = this.backingMap.entrySet().iterator();
        BinaryFunction transformer = this.transformer;
        transformer.getClass();
        EntryTransform entryTransform = new EntryTransform(1);
        entryTransform.transformer = transformer;
        // The fence orders the store of the transformer field before the iterator is built and
        // returned, so a thread that sees the iterator also sees the field set.
        VarHandle.storeStoreFence();
        return new TransformingIterator(it, entryTransform);
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return backingMap.containsKey(obj);
    }

    @Override
    public final Object get(Object obj) {
        Map map = this.backingMap;
        Object obj2 = map.get(obj);
        // containsKey tells a key mapped to null apart from an absent key: a stored null is still
        // transformed, while an absent key returns null.
        if (obj2 != null || map.containsKey(obj)) {
            return this.transformer.apply(obj, obj2);
        }
        return null;
    }

    @Override
    public final Set keySet() {
        return this.backingMap.keySet();
    }

    @Override
    public final Object remove(Object obj) {
        Map map = this.backingMap;
        if (map.containsKey(obj)) {
            // Returns the removed value in its transformed form, matching what get would have
            // returned; the removal happens before the transformer runs.
            return this.transformer.apply(obj, map.remove(obj));
        }
        return null;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final Collection values() {
        return new MapTableView(this);
    }
}
