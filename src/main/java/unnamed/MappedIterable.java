/*
 * Pairs a source with a transform. iterator() returns a MappedIterator holding this owner and a
 * fresh source iterator, and createFiltered adds a mapper in a DerivedIterable.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class MappedIterable implements IterableSource {
    public final IterableSource source;
    public final UnaryFunction transform;

    public MappedIterable(IterableSource source, UnaryFunction transform) {
        this.source = source;
        this.transform = transform;
    }

    public final DerivedIterable createFiltered(ElementMapper mapper) {
        return new DerivedIterable(source, transform, mapper);
    }

    @Override
    public final Iterator iterator() {
        MappedIterator iterator = new MappedIterator();
        iterator.owner = this;

        iterator.sourceIterator = source.iterator();
        // The store-store fence keeps both field writes ordered before the iterator is published.
        VarHandle.storeStoreFence();
        return iterator;
    }
}
