/*
 * Reports whether any items exist and returns the entry list for an Integer index.
 */
package unnamed;

import java.util.List;

public interface ListingSource {
    boolean hasItems();
    List listEntries(final Integer index);
}
