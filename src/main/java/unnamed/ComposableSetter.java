/*
 * A singleton step that reads two arguments from the BitReader and hands them to
 * NodeApplier.apply, the second cast to Function2; the other parameters are unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableSetter extends BaseEntry {
    public static final ComposableSetter INSTANCE = new ComposableSetter(0, 2, 1);

    @Override
    public final void execute(BitReader bitReader, NodeApplier applier, StepScope stepScope, StepTimer stepTimer, ListingSource listingSource) {
        applier.apply(bitReader.getArgument(0), (Function2) bitReader.getArgument(1));
    }

    public ComposableSetter(int first, int second, int third) {
        super(first, second, third);
    }
}
