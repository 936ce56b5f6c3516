/*
 * BiConsumer that adds element b to builder a, with index choosing the builder type that the cast
 * expects.
 */
package unnamed;

import com.google.common.collect.Range;

import java.util.function.BiConsumer;

public final class IndexedConsumer implements BiConsumer {
    public final int index;

    public IndexedConsumer(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object a, Object b) {
        switch (index) {
            case 0:
                RangeSetBuilder this_ = (RangeSetBuilder) a;
                Range range = (Range) b;
                // getClass() throws NullPointerException if a is null, and an empty range is
                // rejected with IllegalArgumentException, so nothing is added in either case.
                this_.getClass();
                com.google.common.base.Preconditions.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);

                this_.ranges.add(range);
                return;

            case 1:
                ((SortedSetBuilder) a).addItem(b);
                return;

            case 2:
                ((ImmutableListBuilder) a).add(b);
                return;

            default:
                ((com.google.common.collect.m0) a).h_3(b);
                return;
        }
    }
}
