/*
 * Inserts a list of items into the applier starting at an index held in an IntHolder, calling
 * insertTopDown and then insertBottomUp for each item at the same position.
 */
package unnamed;

import java.util.List;

public final class IndexedListOp extends BaseEntry {
    public static final IndexedListOp INSTANCE = new IndexedListOp(0, 2, 1);

    @Override
    public final void execute(BitReader bitReader, NodeApplier applier, StepScope stepScope, StepTimer stepTimer, ListingSource listingSource) {
        int startIndex = ((IntHolder) bitReader.getArgument(0)).value;
        List list = (List) bitReader.getArgument(1);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Object item = list.get(index);
            // Item i goes to startIndex + i, so a start of 3 with two items gives targets 3 and 4;
            // an empty list inserts nothing.
            int target = startIndex + index;
            applier.insertTopDown(target, item);
            applier.insertBottomUp(target, item);
        }
    }

    public IndexedListOp(int first, int second, int third) {
        super(first, second, third);
    }
}
