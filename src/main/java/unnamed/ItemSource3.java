/*
 * Contract for any object that can hand back a collection of items.
 */
package unnamed;

import java.util.Collection;

public interface ItemSource3 {
    Collection getItems();
}
