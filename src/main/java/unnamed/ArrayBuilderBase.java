/*
 * Accumulates objects in a growable array. append adds one element, appendArray copies the first i
 * entries of an array, and appendIterable bulk-copies Guava immutable collections or otherwise
 * adds element by element through a. Each of them calls ensureCapacity first, which copies the
 * array when it is too small or when elementsShared is set, so an array marked shared is never
 * written in place.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ArrayBuilderBase extends os2 {
    /**
     * Only the first size slots hold elements; the slots after them are spare capacity.
     */
    public Object[] elements;
    public boolean elementsShared;
    public int size;

    public ArrayBuilderBase(int i) {
        m71.m(i, "initialCapacity");
        this.elements = new Object[i];
        this.size = 0;
    }

    public final void append(Object obj) {
        // Throws NullPointerException for a null element before size changes.
        obj.getClass();
        ensureCapacity(1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void appendArray(int i, Object[] objArr) {
        ad1.o(i, objArr);
        ensureCapacity(i);
        System.arraycopy(objArr, 0, this.elements, this.size, i);
        this.size += i;
    }

    public final void appendIterable(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            ensureCapacity(collection.size());
            if (collection instanceof ImmutableCollection) {
                // copyIntoArray writes starting at index size and returns the index after the last
                // copied element, which becomes the new size.
                this.size = ((ImmutableCollection) collection).copyIntoArray(this.elements, this.size);
                return;
            }
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            a(it.next());
        }
    }

    public final void ensureCapacity(int i) {
        int iNewCapacity = os2.c(this.elements.length, this.size + i);
        // A shared array is copied even when no growth is needed, and the flag is then cleared
        // because the new copy belongs to this builder.
        if (iNewCapacity > this.elements.length || this.elementsShared) {
            this.elements = Arrays.copyOf(this.elements, iNewCapacity);
            this.elementsShared = false;
        }
    }
}
