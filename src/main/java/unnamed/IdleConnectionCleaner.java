/*
 * Periodic pool-cleaning task that prunes closed references and closes at most one idle connection
 * per run. It picks the connection idle longest beyond delayNanos. If more than five connections
 * are idle and none is past the delay, it picks the oldest idle one instead. The return value is
 * the delay in nanoseconds before the next run: 0 to rescan at once, -1 when no connection was
 * found.
 */
package unnamed;

import java.util.Iterator;

public final class IdleConnectionCleaner extends ScheduledTask {
    public final ReferenceCleaner pool;

    public IdleConnectionCleaner(ReferenceCleaner cleaner, String str) {
        super(str, true);
        this.pool = cleaner;
    }

    @Override
    public final long runOnce() {
        PooledConnection type2;
        ReferenceCleaner referenceCleaner = this.pool;
        long nanoTime = System.nanoTime();
        // Candidates are connections whose idle time is at or before nanoTime - delayNanos; the +1
        // lets the strict comparison include the exact boundary.
        long j = (nanoTime - referenceCleaner.delayNanos) + 1;
        PooledConnection type3 = null;
        PooledConnection type4 = null;
        Iterator it = referenceCleaner.referenceQueue.iterator();
        long j2 = Long.MAX_VALUE;
        int i = 0;
        int i2 = 0;
        while (it.hasNext()) {
            PooledConnection listEntry = (PooledConnection) it.next();
            synchronized (listEntry) {
                // Connections that still hold references count as in use and are never chosen for
                // eviction.
                if (referenceCleaner.removeClosedReferences(listEntry, nanoTime) > 0) {
                    i2++;
                } else {
                    long j3 = listEntry.getIdleAtNanos();
                    if (j3 < j) {
                        type4 = listEntry;
                        j = j3;
                    }
                    i++;
                    if (j3 < j2) {
                        type3 = listEntry;
                        j2 = j3;
                    }
                }
            }
        }
        if (type4 != null) {
            type2 = type4;
        } else if (i > 5) {
            type2 = type3;
            j = j2;
        } else {
            type2 = null;
            j = -1;
        }
        if (type2 == null) {
            if (type3 != null) {
                // The next run comes when the oldest idle connection reaches the delay: idle since
                // 100, delay 300 and now 250 give 150.
                return j2 + referenceCleaner.delayNanos - nanoTime;
            }
            if (i2 > 0) {
                return referenceCleaner.delayNanos;
            }
            return -1;
        }
        synchronized (type2) {
            if (!type2.getActiveCalls().isEmpty()) {
                return 0;
            }
            // The connection is rechecked under its lock. If it gained calls or its idle time
            // changed since the scan, the method returns 0 so the pool is scanned again right
            // away.
            if (type2.getIdleAtNanos() != j) {
                return 0;
            }
            type2.markNoNewUses();
            referenceCleaner.referenceQueue.remove(type2);
        }
        IoUtils.closeQuietly(type2.getSocket());
        // Once the queue is empty, the scheduler's tasks are cancelled and the runner is
        // rescheduled; the method returns 0 on every path after eviction.
        if (referenceCleaner.referenceQueue.isEmpty()) {
            TaskQueue scheduler = referenceCleaner.scheduler;
            synchronized (scheduler.runner) {
                if (scheduler.cancelAll()) {
                    scheduler.runner.reschedule(scheduler);
                }
            }
            return 0;
        }
        return 0;
    }
}
