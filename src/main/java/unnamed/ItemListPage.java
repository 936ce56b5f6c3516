/*
 * Holds one page of items together with its count, position and title, all returned as stored
 * through the PageInfo getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListPage implements PageInfo {
    public final ArrayList items;
    public final int count;
    public final int position;
    public final String title;

    /**
     * The list is stored as given, without a copy, so later changes by the caller show through
     * getItems.
     */
    public ItemListPage(ArrayList list, int i, int i2, String str) {
        this.items = list;
        // The count is stored separately and is never checked against the list size.
        this.count = i;
        this.position = i2;
        this.title = str;
    }

    public final int getCount() {
        return this.count;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getPosition() {
        return this.position;
    }
}
