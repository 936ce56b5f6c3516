/*
 * A read-only indexed list whose get reads directly from the public items array. The shared EMPTY
 * instance has a zero-length array and was built with 0, 0.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ArrayBackedList
extends IndexedListBase {
    public static final ArrayBackedList EMPTY;
    public Object[] items;

    static {
        Object[] emptyItems = new Object[0];
        ArrayBackedList arraybackedlist = new ArrayBackedList(0, 0);
        arraybackedlist.items = emptyItems;
        // The fence orders the items write before EMPTY is published, so no thread sees EMPTY with
        // items still null.
        VarHandle.storeStoreFence();
        EMPTY = arraybackedlist;
    }

    @Override
    public final Object get(int index) {
        return this.items[index];
    }

    public ArrayBackedList(int index, int size) {
        super(index, size);
    }
}
