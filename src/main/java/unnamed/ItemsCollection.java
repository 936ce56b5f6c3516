/*
 * getItems returns the same ArrayList reference held in items, so changes made through either are
 * shared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ItemsCollection extends BaseCollection {
    public ConfigOrigin holder;
    public ArrayList items;

    @Override // unnamed.BaseCollection
    public final Collection getItems() {
        return this.items;
    }
}
