/*
 * Sparse item array addressed by index that grows on demand. size counts filled slots, not the
 * array length, and get returns null for an index outside the array.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.collections.ArraysKt;

public final class SizedItemList extends ItemCollection {
    public int size;

    public Object[] items;

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final void fill(int i, ItemEntry itemData) {
        // The length doubles until it exceeds i. For example, length 4 with i = 9 goes to 8 and
        // then 16, and the array is copied to length 16.
        if (items.length <= i) {
            int newSize = items.length;
            do {
                newSize *= 2;
            } while (newSize <= i);
            items = Arrays.copyOf(items, newSize);
        }

        // size increases only when a null slot is filled, so overwriting an existing entry leaves
        // it unchanged.
        if (items[i] == null) {
            size++;
        }

        items[i] = itemData;
    }

    @Override
    public final Object get(int index) {
        return ArraysKt.getOrNull(items, index);
    }

    @Override
    public final Iterator iterator() {
        ArrayIterator iterator = new ArrayIterator();
        iterator.source = this;
        iterator.index = -1;
        VarHandle.storeStoreFence();
        return iterator;
    }
}
