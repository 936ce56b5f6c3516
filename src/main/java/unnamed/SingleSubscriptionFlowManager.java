/*
 * Manages values for at most one snapshot subscription. flowFor records the subscription and
 * rejects a different one. swapBuffers runs under the inherited lock. It copies latestValue into
 * pendingValue and swaps the head and tail buckets. release cancels the scheduler and clears all
 * state. restart clears the subscription and tail, then swaps, which leaves head null.
 */
package unnamed;

public final class SingleSubscriptionFlowManager extends CachedSourceBase {
    public SnapshotFlow snapshotSource;
    public TaskScheduler scheduler;
    public SnapshotSubscription subscription;
    public ObjectBucket tail;
    public Object latestValue;
    public ObjectBucket head;
    public Object pendingValue;

    public SingleSubscriptionFlowManager(int i) {
        super(i);
    }

    @Override
    public final void discard(SnapshotSubscription subscription) {
        this.latestValue = null;
        this.tail = null;
    }

    @Override
    public final void swapBuffers() {
        Object obj = this.lock;
        synchronized (obj) {
            ObjectBucket tail = this.tail;
            this.pendingValue = this.latestValue;
            if (tail == null) {
                this.head = null;
            } else {
                // When head is still empty, a new bucket is created first, so after the swap tail
                // holds a bucket rather than null.
                if (this.head == null) {
                    ObjectBucket empty = EmptyCache.EMPTY;
                    this.head = new ObjectBucket();
                }
                ObjectBucket previousHead = this.head;
                this.head = tail;
                this.tail = previousHead;
            }

        }
    }

    @Override
    public final void release() {
        this.scheduler.cancel();
        this.latestValue = null;
        this.tail = null;
        Object obj = this.lock;
        synchronized (obj) {
            this.subscription = null;
            this.pendingValue = null;
            this.head = null;
        }

    }

    @Override
    public final Func1 flowFor(SnapshotSubscription subscription) {
        SnapshotSubscription current = this.subscription;
        // Registering the same subscription again passes, because only an unequal one fails.
        if (current != null && !current.equals(subscription)) {
            Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }

        this.subscription = subscription;
        return this.snapshotSource;
    }

    @Override
    public final void restart(FlowEvent event) {
        this.subscription = null;
        this.latestValue = null;
        this.tail = null;
        // With tail and latestValue already cleared, the swap sets head and pendingValue to null.
        swapBuffers();
    }
}
