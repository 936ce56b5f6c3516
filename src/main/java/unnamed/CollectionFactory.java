/*
 * Supplier that builds a new container on each get call, its type chosen by the fixed id (0, 1, or
 * any other value for a TreeMap), each given the comparator field as read at that moment.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeMap;
import java.util.function.Supplier;

public final class CollectionFactory implements Supplier {
    public final int id;
    public Comparator comparator;

    public CollectionFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        Comparator comparator = this.comparator;
        switch (this.id) {
            case 0:
                return new SortedSetBuilder(comparator);
            case 1:
                return new com.google.common.collect.n0(comparator);
            default:
                // A null comparator makes the TreeMap order keys by their natural ordering.
                return new TreeMap(comparator);
        }
    }
}
