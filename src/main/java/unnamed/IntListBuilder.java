/*
 * Collects ints in a growable array and builds a UIntArrayCollection from the filled prefix.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class IntListBuilder extends ArrayBuilder {
    public int[] values;
    public int size;

    @Override
    public final Object build() {
        // Copies only the first size values, so later writes to values leave the result untouched.
        int[] copy = Arrays.copyOf(values, size);
        UIntArrayCollection collection = new UIntArrayCollection();
        collection.storage = copy;
        VarHandle.storeStoreFence();
        return collection;
    }

    @Override
    public final void ensureCapacity(int requiredSize) {
        int[] iArr = this.values;
        if (iArr.length < requiredSize) {
            // A length of 4 needing 5 grows to 8; needing 20, it grows to 20.
            int doubled = iArr.length * 2;
            this.values = Arrays.copyOf(iArr, requiredSize < doubled ? doubled : requiredSize);
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
