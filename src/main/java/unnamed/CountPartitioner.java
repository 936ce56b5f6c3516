/*
 * Size partitioner that splits a maximum into a fixed number of parts through
 * AppUtils3.splitEvenly. A count of zero or less is rejected at construction, and the count alone
 * decides equality and hash.
 */
package unnamed;

import java.util.ArrayList;

public final class CountPartitioner implements SizePartitioner {

    public final int count;

    public CountPartitioner(int count) {
        this.count = count;
        if (!(count > 0)) {
            PreconditionsKt2.throwIllegalArgument("Provided count should be larger than zero");
        }
    }

    @Override
    public final ArrayList partition(DensityConversions density, int max, int anchorPos) {
        // The density argument is not used; only max, count and anchorPos shape the result.
        return AppUtils3.splitEvenly(max, count, anchorPos);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CountPartitioner && count == ((CountPartitioner) o).count;
    }

    @Override
    public final int hashCode() {
        // Negated count, so equal partitioners, which share a count, also share a hash.
        return -count;
    }
}
