/*
 * Base for list iterators that refuse changes: add and set always throw
 * UnsupportedOperationException, and traversal comes from subclasses.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends ImmutableIterator implements ListIterator {
    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
