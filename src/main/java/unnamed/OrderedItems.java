/*
 * Immutable list kept sorted in the natural order of the key that SortKeyFunction(2) extracts,
 * with a shared EMPTY instance.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.List;

public final class OrderedItems
{
    public static final Ordering ORDERING;
    public static final OrderedItems EMPTY;
    public final ImmutableList items;

    public OrderedItems(final List list)
    {
        // sortedCopyOf takes a sorted copy, so later changes to the given list are not seen. Guava
        // rejects null elements here.
        this.items = ImmutableList.sortedCopyOf(ORDERING, list);
    }

    static
    {
        // ORDERING must be assigned before EMPTY, because the constructor that EMPTY runs uses it.
        ORDERING = Ordering.natural().onResultOf(new SortKeyFunction(2));
        EMPTY = new OrderedItems(ImmutableList.of());
        AppConstants.keyForIndex(0);
        AppConstants.keyForIndex(1);
    }
}
