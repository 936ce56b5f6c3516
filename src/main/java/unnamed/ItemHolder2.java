/*
 * Holds a non-null collection and a mutable entries list that starts as a single EmptyValue.EMPTY
 * element.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ItemHolder2 {
    public List entries;
    public final Collection items;

    public ItemHolder2(Collection collection) {
        collection.getClass();
        this.items = collection;
        this.entries = ComposeUtils.singletonList(EmptyValue.EMPTY);
    }
}
