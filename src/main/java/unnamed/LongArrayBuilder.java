/*
 * Growable long buffer: size counts used slots, ensureCapacity grows values, and build snapshots
 * the used prefix into a LongArrayHolder.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuffer {
    public long[] values;
    public int size;

    @Override
    public final Object build() {
        long[] result = Arrays.copyOf(values, size);
        LongArrayHolder longArrayHolder = new LongArrayHolder();
        longArrayHolder.values = result;
        // Orders the write of values before the holder is handed to another thread.
        VarHandle.storeStoreFence();
        return longArrayHolder;
    }

    @Override
    public final void ensureCapacity(int arrayStored) {
        long[] oldArray = values;
        if (oldArray.length < arrayStored) {
            // Growth takes the larger of the request and double the length: length 4 with request
            // 5 gives 8, with request 20 gives 20.
            int crossCheck = oldArray.length * 2;
            values = Arrays.copyOf(oldArray, arrayStored < crossCheck ? crossCheck : arrayStored);
        }
    }

    @Override
    public final int length() {
        return size;
    }
}
