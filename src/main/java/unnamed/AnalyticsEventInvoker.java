/*
 * Passes a stored event time and event source, together with the listener given to invoke, to a
 * static DefaultAnalyticsCollector method. kind, fixed at construction, picks the method: 0
 * selects one, and any other value selects the other.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

// Forwards an analytics event to a listener; kind selects the collector callback
public final class AnalyticsEventInvoker implements ResultCallback3 {
    public final int kind;
    /**
     * Both fields are read on every invoke, so they must be set before the first call.
     */
    public EventSource eventSource;
    public AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object object) {
        switch(kind) {
            case 0:
                DefaultAnalyticsCollector.B(this.eventTime, this.eventSource, (AnalyticsListener) object);
                break;
            default:
                DefaultAnalyticsCollector.o(this.eventTime, this.eventSource, (AnalyticsListener) object);
                break;
        }
    }
}
