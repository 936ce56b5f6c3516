/*
 * An append-only object array with a copy-on-write flag. add rejects null, grows capacity by about
 * half plus one when full, and copies the array before writing when it grows or when shared is
 * set. The elements field must hold an array before the first add.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GrowableArray {
    public Object[] elements;
    public int size;
    /**
     * When true, the current array may be referenced elsewhere, so the next add copies it first
     * and then clears the flag.
     */
    public boolean shared;

    public final void add(Object element) {
        Objects.requireNonNull(element);
        int capacity = elements.length;
        int size = this.size;
        int minCapacity = size + 1;
        // size + 1 turns negative only when size is already Integer.MAX_VALUE, which leads to the
        // error below.
        if (minCapacity >= 0) {
            int newCapacity;
            if (minCapacity <= capacity) {
                newCapacity = capacity;
            } else {
                // Capacity 10 grows to 5 + 10 + 1 = 16. If the result is still too small, the
                // fallback doubles the highest set bit of size. A negative result from overflow is
                // clamped to Integer.MAX_VALUE.
                newCapacity = (capacity >> 1) + capacity + 1;
                if (newCapacity < minCapacity) {
                    int highestOneBit = Integer.highestOneBit(size);
                    newCapacity = highestOneBit + highestOneBit;
                }
                if (newCapacity < 0) {
                    newCapacity = Integer.MAX_VALUE;
                }
            }
            // Copy when growing or when the array is flagged as shared
            if (newCapacity > capacity || shared) {
                elements = Arrays.copyOf(elements, newCapacity);
                shared = false;
            }
            elements[this.size++] = element;
            return;
        }
        ThrowHelpers.error("cannot store more than Integer.MAX_VALUE elements");
    }
}
