/*
 * Abstract indexed, iterable collection; subclasses supply size, element lookup, iteration and the
 * filling of an ItemHolder for an index.
 */
package unnamed;

import java.util.Iterator;

public abstract class ItemCollection
implements Iterable,
LazyMarker {
    public abstract int size();

    public abstract void fill(int index, ItemHolder holder);

    public abstract Object get(int index);

    @Override
    public abstract Iterator iterator ();
}
