/*
 * Keeps a growable object list on a plain array with a separate `size`, so the slots at `size` and
 * above are spare capacity. Appends and inserts call `grow` when the needed size exceeds the array
 * length. Inserts shift the tail right with `System.arraycopy` before writing, and removals shift
 * it left and then null the freed slots. `asList` returns one cached `List` wrapper that refers
 * back to this instance.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectArrayList implements RandomAccess {
    /**
     * Created on the first call to `asList` and reused afterwards.
     */
    public ArrayListWrapper listView;
    /**
     * Only indices below `size` hold elements; clearing and removing null the freed slots so they
     * don't keep objects reachable.
     */
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] objArr) {
        this.elements = objArr;
        this.size = 0;
    }

    public final void add(Object obj) {
        int i = this.size + 1;
        if (this.elements.length < i) {
            // Growth goes through `grow`, which at least doubles the array, so a run of appends
            // copies the array only now and then.
            grow(i);
        }
        Object[] objArr = this.elements;
        int i2 = this.size;
        objArr[i2] = obj;
        this.size = i2 + 1;
    }

    public final List asList() {
        ArrayListWrapper arrayListWrapper = this.listView;
        if (arrayListWrapper == null) {
            arrayListWrapper = new ArrayListWrapper();
            arrayListWrapper.list = this;
            // The fence makes the wrapper's `list` field visible before the wrapper is stored in
            // `listView`.
            VarHandle.storeStoreFence();
            this.listView = arrayListWrapper;
        }
        return arrayListWrapper;
    }

    /**
     * Keeps the current array and its capacity, so later appends need not grow it again.
     */
    public final void clear() {
        Object[] objArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.size = 0;
    }

    /**
     * Compares with `Intrinsics.areEqual`, so a null argument matches a null element; an empty
     * list returns false without reading the array.
     */
    public final boolean contains(Object t) {
        int i = this.size - 1;
        if (i >= 0) {
            int i2 = 0;
            while (!Intrinsics.areEqual(this.elements[i2], t)) {
                if (i2 == i) {
                    return false;
                }
                i2++;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the first matching index, scanning from 0 up to `size`; on no match it returns -1.
     */
    public final int indexOf(Object t) {
        Object[] objArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (Intrinsics.areEqual(t, objArr[i2])) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * The index must lie in 0..size; inserting at `size` skips the shift and appends. Example:
     * size 3, insert at 1 moves elements 1–2 to slots 2–3, then writes slot 1.
     */
    public final void insert(int i, Object t) {
        int i2 = this.size + 1;
        if (this.elements.length < i2) {
            grow(i2);
        }
        Object[] objArr = this.elements;
        int i3 = this.size;
        if (i != i3) {
            System.arraycopy(objArr, i, objArr, i + 1, i3 - i);
        }
        objArr[i] = t;
        this.size++;
    }

    /**
     * Opens a gap as wide as the other list's size and copies its used slots into it. An empty
     * source returns early, without growing or shifting.
     */
    public final void insertAll(int index, ObjectArrayList objectArrayList) {
        int i = objectArrayList.size;
        if (i == 0) {
            return;
        }
        int i2 = this.size + i;
        if (this.elements.length < i2) {
            grow(i2);
        }
        Object[] objArr = this.elements;
        int i3 = this.size;
        if (index != i3) {
            System.arraycopy(objArr, index, objArr, index + i, i3 - index);
        }
        System.arraycopy(objectArrayList.elements, 0, objArr, index, i);
        this.size += i;
    }

    public final void insertList(int i, List list) {
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        int newSize = this.size + size;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] objArr = this.elements;
        int i2 = this.size;
        if (i != i2) {
            System.arraycopy(objArr, i, objArr, i + size, i2 - i);
        }
        // Reads the list by index with `get`, so the cost depends on how fast `get` is on the
        // given list.
        int size2 = list.size() - 1;
        if (size2 >= 0) {
            int i3 = 0;
            while (true) {
                objArr[i + i3] = list.get(i3);
                if (i3 == size2) {
                    break;
                }
                i3++;
            }
        }
        this.size += size;
    }

    public final boolean remove(Object t) {
        int indexOf = indexOf(t);
        if (indexOf >= 0) {
            removeAt(indexOf);
            return true;
        }
        return false;
    }

    /**
     * Example: size 5, range 1..3 copies elements 3–4 to slots 1–2, nulls slots 3–4 and sets size
     * to 3. An empty or reversed range changes nothing.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        if (toIndex > fromIndex) {
            int size = this.size;
            if (toIndex < size) {
                Object[] objArr = this.elements;
                System.arraycopy(objArr, toIndex, objArr, fromIndex, size - toIndex);
            }
            int size2 = this.size;
            int i = size2 - (toIndex - fromIndex);
            int i2 = size2 - 1;
            if (i <= i2) {
                int i3 = i;
                while (true) {
                    this.elements[i3] = null;
                    if (i3 == i2) {
                        break;
                    } else {
                        i3++;
                    }
                }
            }
            this.size = i;
        }
    }

    /**
     * The new length is the larger of the requested capacity and twice the current length.
     * Example: length 4, request 5 gives 8. A zero-length array grows to exactly the request.
     */
    public final void grow(int capacity) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        Object[] copy = new Object[Math.max(capacity, length * 2)];
        System.arraycopy(objArr, 0, copy, 0, length);
        this.elements = copy;
    }

    public final boolean insertCollection(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // The gap width comes from `size()`, and the loop writes one element per iteration, so the
        // collection's size must match what it yields.
        int size = collection.size();
        int newSize = this.size + size;
        if (this.elements.length < newSize) {
            grow(newSize);
        }
        Object[] objArr = this.elements;
        int i2 = this.size;
        if (i != i2) {
            System.arraycopy(objArr, i, objArr, i + size, i2 - i);
        }
        int i3 = 0;
        for (Object obj : collection) {
            int i4 = i3 + 1;
            // The counter goes negative only after an int overflow, and then the loop fails
            // instead of writing at a negative index.
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            objArr[i + i3] = obj;
            i3 = i4;
        }
        this.size += size;
        return true;
    }

    /**
     * Removing the last element skips the copy; in every case the old last slot is nulled and the
     * removed element is returned.
     */
    public final Object removeAt(int index) {
        Object[] objArr = this.elements;
        Object obj = objArr[index];
        int i = this.size;
        if (index != i - 1) {
            int next = index + 1;
            System.arraycopy(objArr, next, objArr, index, i - next);
        }
        objArr[--this.size] = null;
        return obj;
    }
}
