/*
 * Keeps a boolean and mirrors each real change into a shared ActiveCounter, adding 1 when it turns
 * true and subtracting 1 when it turns false. A switch to true is followed by onActive(this).
 */
package unnamed;

public final class StateTracker {
    public boolean active;
    public ActiveCounter tracker;
    public int count;
    public TrackerOwner owner;
    
    public final void setActive(final boolean b) {
        final ActiveCounter tracker = this.tracker;
        if (b != this.active) {
            this.active = b;
            final int n = b ? 1 : -1;
            int previousCount = tracker.activeCount;
            tracker.activeCount = n + previousCount;
            // Only a caller that finds the flag clear enters the loop, which runs until two reads
            // agree. After a count of 2 becomes 3, it reads 3, then 3 again, and stops.
            if (!tracker.notifying) {
                tracker.notifying = true;
                // Re-read the counter until it no longer changes, then release the flag.
                while (true) {
                    int currentCount;
                    try {
                        currentCount = tracker.activeCount;
                    }
                    catch (Throwable e) {
                        // The flag is cleared before rethrowing, so the counter is not left marked
                        // as notifying.
                        tracker.notifying = false;
                        throw e;
                    }
                    if (previousCount == currentCount) {
                        tracker.notifying = false;
                        break;
                    }
                    previousCount = currentCount;
                }
            }
            if (this.active) {
                tracker.onActive(this);
            }
        }
    }
}
