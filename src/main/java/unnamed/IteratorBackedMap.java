/*
 * Abstract map whose entry-set view and clear both work through iterators from the subclass's
 * createIterator.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Set;

public abstract class IteratorBackedMap extends AbstractMap {

    @Override
    public final Set entrySet() {
        return new EntrySetView2(1, this);
    }

    @Override
    public void clear() {
        Iterator mapIter = createIterator();
        // A new iterator is created for every clear.
        AppUtils2.removeAllRemaining(mapIter);
    }

    public abstract Iterator createIterator();
}
