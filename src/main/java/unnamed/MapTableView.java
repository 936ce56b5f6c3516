/*
 * Collection view over either a MapTable or a plain Map, with kind choosing how to treat it, so
 * that entries or values can be read and changed through the Collection interface. Every operation
 * switches on kind and forwards to the backing object, so changes made through the view change the
 * backing table or map. For kind 2, removals first try AbstractCollection's iterator-based
 * versions. If the iterator refuses removal, they fall back to removing keys through the map
 * itself.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MapTableView extends AbstractCollection {
    // 0: entries of a MapTable, 1: values of a MapTable, 2: values of a plain Map
    public final int kind;
    public final Object target;

    public MapTableView(MapTable mapTable, int kind) {
        this.kind = kind;
        this.target = mapTable;
    }

    /**
     * Any plain Map gets kind 2, the values view.
     */
    public MapTableView(Map map) {
        this.kind = 2;
        this.target = map;
    }

    @Override // java.util.AbstractCollection
    public final void clear() {
        // For both MapTable kinds, clearing the view clears the whole table, not just one side of
        // it.
        switch (this.kind) {
            case 0:
                ((MapTable) this.target).clear();
                return;
            case 1:
                ((MapTable) this.target).clear();
                return;
            default:
                ((Map) this.target).clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object o) {
        switch (this.kind) {
            case 0:
                // Kind 0 holds entries, so anything that is not a Map.Entry cannot be contained,
                // and a match needs both the key and the value to agree.
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;
                return ((MapTable) this.target).containsEntry(entry.getKey(), entry.getValue());
            // Kinds 1 and 2 search among values only.
            case 1:
                return ((MapTable) this.target).containsValue(o);
            default:
                return ((Map) this.target).containsValue(o);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        switch (this.kind) {
            case 2:
                return ((Map) this.target).isEmpty();
            default:
                // AbstractCollection decides emptiness from size(), which forwards to the table.
                return super.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((MapTable) this.target).entryIterator();
            case 1:
                return ((MapTable) this.target).valueIterator();
            default:
                return new EntryMappingIterator(((Map) this.target).entrySet().iterator(), 0);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object o) {
        switch (this.kind) {
            case 0:
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;
                // Removes the key only while it is still mapped to the entry's value.
                return ((MapTable) this.target).remove(entry.getKey(), entry.getValue());
            case 2:
                Map map = (Map) this.target;
                try {
                    // AbstractCollection.remove deletes through the iterator and throws
                    // UnsupportedOperationException when that iterator cannot remove, which sends
                    // control to the fallback below.
                    return super.remove(o);
                } catch (UnsupportedOperationException e) {
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it.next();
                        // Only the first entry whose value matches is removed. For example, in
                        // {a=1, b=1}, remove(1) deletes one key and returns true.
                        if (ComposeComponent.equalValues(o, entry2.getValue())) {
                            map.remove(entry2.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(o);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 2:
                Map map = (Map) this.target;
                try {
                    // A null collection throws NullPointerException here, before anything is
                    // removed.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Collects the keys of every entry whose value is in collection, then removes
                    // them together, so duplicate values all go: {a=1, b=2, c=1} minus [1] leaves
                    // {b=2}.
                    HashSet create = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            create.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(create);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 2:
                Map map = (Map) this.target;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Keeps only the keys whose values are in collection: {a=1, b=2, c=1}
                    // retaining [1] leaves {a=1, c=1}.
                    HashSet create = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            create.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(create);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.kind) {
            // Both MapTable kinds report the table's size, one element per entry.
            case 0:
                return ((MapTable) this.target).size();
            case 1:
                return ((MapTable) this.target).size();
            default:
                return ((Map) this.target).size();
        }
    }
}
