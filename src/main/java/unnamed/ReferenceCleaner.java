/*
 * Prunes a pooled connection's call references whose referents were cleared, firing each
 * reference's CloseGuard warning. It returns how many references remain, and back-dates the
 * connection's idle time when none remain.
 */
package unnamed;

import android.util.CloseGuard;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ReferenceCleaner {
    public TaskScheduler scheduler;
    public ConcurrentLinkedQueue referenceQueue;
    public IdleConnectionCleaner callback;
    public long delayNanos;

    // Drops references whose owner was collected and reports them as leaked.
    public final int removeClosedReferences(PooledConnection connection, long now) {
        TimeZone timeZone = InternalUtil.TIME_ZONE;
        ArrayList references = connection.getReferences();
        int i = 0;
        // The index advances only for live references, because removing at i shifts the next
        // element into slot i.
        while (i < references.size()) {
            Reference reference = (Reference) references.get(i);
            if (reference.get() != null) {
                i++;
            } else {
                CallReference callReference = (CallReference) reference;
                connection.getRoute().getClass();
                PlatformSupport platform = Bootstrap.instance;
                PlatformSupport platform2 = Bootstrap.instance;
                Object tracker = callReference.getTracker();
                platform2.getClass();
                // Null check: a reference with no tracker throws NullPointerException. The tracker
                // must also be a CloseGuard.
                tracker.getClass();
                ((CloseGuard) tracker).warnIfOpen();
                references.remove(i);
                if (references.isEmpty()) {
                    // Back-dates idleness by delayNanos. For example, now 1000 and delayNanos 300
                    // set the idle time to 700.
                    connection.setIdleAtNanos(now - this.delayNanos);
                    return 0;
                }
            }
        }
        return references.size();
    }
}
