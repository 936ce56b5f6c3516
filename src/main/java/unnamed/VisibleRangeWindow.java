/*
 * Keeps a Compose-observable index range for the chunk containing the current index, widened by
 * overscan. The state is rewritten only when the index actually changes.
 */
package unnamed;

public final class VisibleRangeWindow implements ValueProvider2 {
    public final int chunkSize;
    public final int overscan;
    public final MutableBooleanState rangeState;
    public int index;

    public VisibleRangeWindow(final int index, final int chunkSize, final int overscan) {
        this.chunkSize = chunkSize;
        this.overscan = overscan;
        this.rangeState = new MutableBooleanState(this.range(index), StatePolicy.DEFAULT_POLICY);
        this.index = index;
    }

    public final void updateIndex(final int i) {
        // An unchanged index returns early, so observers of rangeState see no write.
        if (i == this.index) {
            return;
        }
        this.index = i;
        this.rangeState.setValue(this.range(i));
    }

    @Override
    public final Object getValue() {
        return (ClassLoaderHolder)this.rangeState.getValue();
    }

    // Range of the chunk containing n, widened by the overscan on both sides.
    private ClassLoaderHolder range(final int n) {
        // With chunkSize 10 and overscan 3, index 25 gives start 20 and range(17, 33). Index 5
        // gives range(0, 13) because the lower bound is clamped at 0. A chunkSize of 0 throws
        // ArithmeticException.
        final int n2 = n / this.chunkSize;
        final int chunkSize = this.chunkSize;
        final int n3 = n2 * chunkSize;
        return Preconditions.range(Math.max(n3 - this.overscan, 0), n3 + chunkSize + this.overscan);
    }
}
