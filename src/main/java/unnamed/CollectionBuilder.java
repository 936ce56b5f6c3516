/*
 * Abstract base for builders that collect elements into an ImmutableCollection, plus a shared rule
 * for how far a backing array grows.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import kotlin.jvm.internal.Intrinsics;

public abstract class CollectionBuilder {
    /**
     * Grows by half plus one, e.g. old 10 and min 12 give 16. If that is still short, it rounds
     * min up to a power of two: old 4 and min 20 give 7, then highestOneBit(19) << 1 = 32. A
     * negative min is rejected, and an overflowing result becomes MAX_VALUE.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            Intrinsics.throwIllegalState("cannot store more than MAX_VALUE elements");
            return 0;
        } else if (minCapacity <= oldCapacity) {
            return oldCapacity;
        } else {
            int capacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (capacity < minCapacity) {
                capacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (capacity < 0) {
                return Integer.MAX_VALUE;
            }
            return capacity;
        }
    }

    public abstract CollectionBuilder add(Object element);

    public abstract ImmutableCollection build();
}
