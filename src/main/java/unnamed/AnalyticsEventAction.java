/*
 * Callback that passes its stored eventTime and name, together with the listener given to invoke,
 * to one of two static DefaultAnalyticsCollector methods chosen by classId.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventAction implements ResultCallback3 {
    public AnalyticsListener.EventTime eventTime;
    public String name;
    public final int classId;

    public AnalyticsEventAction(int classId) {
        this.classId = classId;
    }


    @Override
    public final void invoke(Object obj) {
        // classId 0 calls m and any other value calls o0; eventTime and name must be set first,
        // and obj must be an AnalyticsListener or the cast throws.
        switch(this.classId) {
            case 0:
                DefaultAnalyticsCollector.m(this.eventTime, this.name, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsListener.EventTime eventTime = this.eventTime;
                String str = this.name;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.o0(eventTime, str, analyticsListener);
                return;
        }
    }
}
