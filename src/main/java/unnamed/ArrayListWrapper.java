/*
 * Adapts an ObjectArrayList, held in the list field, to java.util.List. Most operations read or
 * change that list's elements array and size directly. Index-based reads and writes first check
 * the index against this wrapper through ListIndexChecks. Iterators and sub-lists are view objects
 * built over this wrapper, so they observe and change the same backing list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayListWrapper implements List<Object>, MutableListMarker {
    @Override
    public final boolean add(Object obj) {
        // Always reports true, because appending never rejects an element.
        this.list.add(obj);
        return true;
    }

    @Override
    public final void add(int index, Object obj) {
        this.list.insert(index, obj);
    }

    @Override
    public final boolean addAll(Collection<? extends Object> collection) {
        ObjectArrayList objectArrayList = this.list;
        // Appending a collection means inserting it at the current size, that is, after the last
        // element.
        return objectArrayList.insertCollection(objectArrayList.size, collection);
    }

    @Override
    public final boolean addAll(int index, Collection<? extends Object> collection) {
        return this.list.insertCollection(index, collection);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.list.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        ObjectArrayList objectArrayList = this.list;
        // Each element is looked up separately, so an empty argument yields true.
        for (Object obj : collection) {
            if (!objectArrayList.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this wrapper's size, which is list.size, before the raw
        // elements array is read.
        ListIndexChecks.checkIndex(index, this);
        return this.list.elements[index];
    }

    @Override
    public final int indexOf(Object obj) {
        return this.list.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.list.size == 0;
    }

    @Override
    public final Iterator<Object> iterator() {
        // Iterators start at position 0; listIterator(int) below starts at the requested index
        // instead.
        return new ListWrapperIterator(0, 1, this);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        ObjectArrayList objectArrayList = this.list;
        // Scans backward from size - 1 with null-safe equality and returns the first match from
        // the end, or -1 when there is none or the list is empty.
        int index = objectArrayList.size - 1;
        Object[] elements = objectArrayList.elements;
        while (index >= 0) {
            if (Intrinsics.areEqual(obj, elements[index])) {
                return index;
            }
            index--;
        }
        return -1;
    }

    @Override
    public final ListIterator<Object> listIterator() {
        return new ListWrapperIterator(0, 1, this);
    }

    @Override
    public final Object remove(int index) {
        ListIndexChecks.checkIndex(index, this);
        return this.list.removeAt(index);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.list.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        ObjectArrayList objectArrayList = this.list;
        boolean changed = false;
        // Each argument element is passed once to the list's remove, and the size is compared
        // before and after. An empty argument returns false without touching the list.
        if (!collection.isEmpty()) {
            int oldSize = objectArrayList.size;
            Iterator<? extends Object> it = collection.iterator();
            while (it.hasNext()) {
                objectArrayList.remove(it.next());
            }
            if (oldSize != objectArrayList.size) {
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        ObjectArrayList objectArrayList = this.list;
        int oldSize = objectArrayList.size;
        // Walks from the last index downward, so each removal only moves elements that have
        // already been visited. The result is true when anything was removed.
        for (int index = oldSize - 1; -1 < index; index--) {
            if (!collection.contains(objectArrayList.elements[index])) {
                objectArrayList.removeAt(index);
            }
        }
        return oldSize != objectArrayList.size;
    }

    @Override
    public final Object set(int index, Object obj) {
        // After the index check the new value is written straight into the backing array, and the
        // element it replaced is returned.
        ListIndexChecks.checkIndex(index, this);
        Object[] elements = this.list.elements;
        Object previous = elements[index];
        elements[index] = obj;
        return previous;
    }

    @Override
    public final int size() {
        return this.list.size;
    }

    @Override
    public final List<Object> subList(int fromIndex, int toIndex) {
        // The range is validated first; the returned view wraps this wrapper rather than a copy.
        ListIndexChecks.checkRange(fromIndex, toIndex, this);
        return new ListWrapperSubList(fromIndex, this, toIndex, 1);
    }

    @Override
    public final Object[] toArray() {
        return SharedUtils.toObjectArray(this);
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        return (T[]) SharedUtils.toTypedArray(this, array);
    }

    @Override
    public final ListIterator<Object> listIterator(int index) {
        return new ListWrapperIterator(index, 1, this);
    }

    /**
     * The single backing store that every method here reads and mutates.
     */
    public ObjectArrayList list;
}
