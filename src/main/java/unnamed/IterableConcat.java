/*
 * Iterable that chains an array of iterables through a ConcatenatedIterator. Each iterator call
 * builds a fresh iterator that starts from the empty ArrayBackedList and draws its sources from a
 * ChildIterableAdapter sized to the array.
 */
package unnamed;

import java.util.Iterator;

public final class IterableConcat extends FallbackIterable {
    public final Iterable[] iterables;

    public IterableConcat(Iterable[] iterables) {
        this.iterables = iterables;
    }

    /**
     * Returns an iterator across all of the iterables in {@code iterables}.
     */
    @Override
    public final Iterator iterator() {
        ChildIterableAdapter child = new ChildIterableAdapter(this, this.iterables.length);
        ConcatenatedIterator concatenatedIterator = new ConcatenatedIterator();
        // Starting from an empty list means the first hasNext or next call moves on to the first
        // child.
        concatenatedIterator.current = ArrayBackedList.EMPTY;
        concatenatedIterator.metaIterators = child;
        return concatenatedIterator;
    }
}
