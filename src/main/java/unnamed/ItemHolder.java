/*
 * Holds one mutable ArrayList of items, null until assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public ArrayList items;

    public ItemHolder() {
    }
}
