/*
 * Supplies three separately retrieved lists, typed as raw ArrayLists.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Provides three lists.
 */
public interface ListProvider {
    ArrayList getPrimary();
    ArrayList getSecondary();
    ArrayList getTertiary();
}
