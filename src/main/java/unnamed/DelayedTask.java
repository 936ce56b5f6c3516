/*
 * A task ordered by deadlineNanos that joins a shared hu1 heap and can be disposed.
 * scheduleIfBefore locks this task and then the heap. It returns 2 if the task is already
 * disposed, and 1 when iu1.x reads 1 for eventLoop. Otherwise it clamps the deadline to the heap's
 * floor c, inserts the task and returns 0. dispose takes the task out of its heap by heapIndex and
 * stores the sw6.e marker in _heap; setHeap then fails.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, hj1 {
    public long deadlineNanos;
    private volatile Object _heap;
    public int heapIndex;

    public DelayedTask(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
        this.heapIndex = -1;
    }

    public final int scheduleIfBefore(long now, hu1 delayed, iu1 eventLoop) {
        Object t = sw6.e;
        synchronized (this) {
            if (this._heap == t) {
                return 2;
            }
            synchronized (delayed) {
                DelayedTask[] items = delayed.a;
                DelayedTask currentHeadTask = items != null ? items[0] : null;
                if (iu1.x.get(eventLoop) == 1) {
                    return 1;
                }
                // With an empty heap, the floor c resets to now.
                if (currentHeadTask == null) {
                    delayed.c = now;
                } else {
                    // The floor only moves up, to the earlier of the head deadline and now.
                    // Example: c=100, head=90, now=120 gives a candidate of 90, so c stays 100. A
                    // task with deadline 95 is then raised to 100.
                    long headDeadline = currentHeadTask.deadlineNanos;
                    long minCandidateDeadline = now;
                    // Differences are compared with zero instead of comparing the values directly,
                    // so the order still holds when nanosecond values wrap past Long.MAX_VALUE.
                    if (headDeadline - minCandidateDeadline < 0) {
                        minCandidateDeadline = headDeadline;
                    }
                    if (minCandidateDeadline - delayed.c > 0) {
                        delayed.c = minCandidateDeadline;
                    }
                }
                if (this.deadlineNanos - delayed.c < 0) {
                    this.deadlineNanos = delayed.c;
                }
                delayed.a(this);
                return 0;
            }
        }
    }

    public final void setHeap(hu1 heap) {
        if (this._heap != sw6.e) {
            this._heap = heap;
            return;
        }
        ThrowHelpers.illegalArgument("Failed requirement.");
    }

    @Override
    public final int compareTo(Object other) {
        // Uses the sign of the difference, matching the wrap-tolerant comparisons above. It
        // returns only -1, 0 or 1.
        long difference = this.deadlineNanos - ((DelayedTask) other).deadlineNanos;
        if (difference > 0) {
            return 1;
        }
        return difference < 0 ? -1 : 0;
    }

    @Override
    public final void dispose() {
        Object heap;
        Object obj = sw6.e;
        synchronized (this) {
            heap = this._heap;
            if (heap == obj) {
                return;
            }
            ro6 localHeap = heap instanceof hu1 ? (hu1) heap : null;
            if (localHeap != null) {
                synchronized (localHeap) {
                    // Reads _heap again under the heap's lock, and removes the task by heapIndex
                    // only if it is still in an ro6.
                    Object heap2 = this._heap;
                    if (!(heap2 instanceof ro6)) {
                        heap2 = null;
                    }
                    if (heap2 != null) {
                        localHeap.b(this.heapIndex);
                    }
                }
            }
            // From here on, scheduleIfBefore returns 2, setHeap throws, and a second dispose
            // returns early.
            this._heap = obj;
        }
    }

    @Override
    public String toString() {
        return LogWriter.appendLongAndChar(new StringBuilder("Delayed[nanos="), this.deadlineNanos, ']');
    }
}
