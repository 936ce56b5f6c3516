/*
 * A read-only Collection view over an int array of unsigned values. Membership tests unwrap
 * UnsignedInt arguments and scan the raw array. Iteration uses an IndexedIterator over the same
 * array. size and isEmpty follow the array length. All seven mutators throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.ArraysKt;

public final class UIntArrayCollection implements Collection, EntryMarker {
    public int[] storage;

    public final int[] getStorage() {
        return this.storage;
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object t) {
        // Only UnsignedInt arguments can match. A boxed Integer with the same bits returns false.
        if (t instanceof UnsignedInt) {
            int[] array = this.storage;
            int element = ((UnsignedInt) t).value;
            return ArraysKt.contains(array, element);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        Iterable iterable = elements;
        // An empty argument collection counts as contained. Otherwise the first element that is
        // not an UnsignedInt, or is not found in the array, returns false. Each lookup is a linear
        // scan, so the cost grows with the product of both sizes.
        if (!((Collection) iterable).isEmpty()) {
            int[] array = this.storage;

            for (Object element : (Iterable) iterable) {
                if (element instanceof UnsignedInt) {
                    int k = ((UnsignedInt) element).value;
                    if (ArraysKt.contains(array, k)) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        int[] thisStorage = this.storage;
        if (obj instanceof UIntArrayCollection) {
            int[] otherStorage = ((UIntArrayCollection) obj).storage;
            return thisStorage.equals(otherStorage);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is computed from the array content. For example, storage {1} gives 31 * 1 + 1 =
        // 32.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        int[] elements = this.storage;
        IndexedIterator iterator = new IndexedIterator(2);
        iterator.source = elements;
        // The fence makes the assignment of source visible before the iterator is handed out.
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override
    public final boolean remove(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        int length = this.storage.length;
        return length;
    }

    @Override
    public final Object[] toArray() {
        return SharedUtils.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // getClass null-checks the target array before SharedUtils fills or replaces it.
        array.getClass();
        return SharedUtils.toTypedArray(this, array);
    }

    @Override
    public final String toString() {
        // For example, storage {1, 2} prints UIntArray(storage=[1, 2]). Values of 2^31 and above
        // print as negative numbers, because the raw signed ints are printed.
        String formatted = "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
        return formatted;
    }
}
