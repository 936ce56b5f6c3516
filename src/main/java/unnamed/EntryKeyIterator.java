/*
 * Wraps an iterator of map entries and yields each entry's key in its place, through transform.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryKeyIterator extends MappingIterator {
    public EntryKeyIterator(Iterator it) {
        super(it);
    }

    @Override
    public final Object transform(Object element) {
        return ((Map.Entry) element).getKey();
    }
}
