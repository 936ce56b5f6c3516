/*
 * Holds four boolean flags, a count and a limit, and setLimit admits only Long.MIN_VALUE or
 * non-negative limits.
 */
package unnamed;

public final class TimeBudget {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public boolean flagFour;
    public long count;
    public long limit;

    public TimeBudget() {
        limit = Long.MIN_VALUE;
    }

    // The limit must be Long.MIN_VALUE (unset) or non-negative.
    public final void setLimit(long l) {
        boolean bool = false;
        // For example, -1 fails checkArgument with IllegalArgumentException and leaves limit
        // unchanged, while 0 is accepted.
        if (l == Long.MIN_VALUE || l >= 0L) {
            bool = true;
        }
        com.google.common.base.Preconditions.checkArgument(bool);
        this.limit = l;
    }

    public TimeBudget(int unused) {}
}
