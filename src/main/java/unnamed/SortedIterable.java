package unnamed;

import java.util.Comparator;

/**
 * An Iterable that also exposes a Comparator.
 */
public interface SortedIterable extends Iterable {
   Comparator comparator();
}
