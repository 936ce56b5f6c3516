/*
 * Immutable triple combined by merge: totals go through SizeMath.combine, maxima take the larger
 * value, and dirty is set when either side is dirty.
 */
package unnamed;

public final class MergeableSpan {
    public final long total;
    public final long max;
    public final boolean dirty;

    public MergeableSpan(long total, long max, boolean dirty) {
        this.total = total;
        this.max = max;
        this.dirty = dirty;
    }

    public final MergeableSpan merge(MergeableSpan other) {
        return new MergeableSpan(
                SizeMath.combine(this.total, other.total),
                Math.max(this.max, other.max),
                this.dirty || other.dirty
        );
    }
}
