/*
 * ItemListBase subclass that passes the given list to its superclass unchanged.
 */
package unnamed;

import java.util.List;

public final class ItemList extends ItemListBase {
    public ItemList(List list) {
        super(list);
    }
}
