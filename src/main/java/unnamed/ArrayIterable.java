/*
 * Exposes the public elements array as an Iterable by delegating each iterator() call to
 * ArrayIterators.of.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterable implements Iterable, EntryMarker {
    public Object[] elements;

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return ArrayIterators.of(this.elements);
    }
}
