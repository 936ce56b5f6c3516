/*
 * Captures three arguments and a kind tag for a deferred call into media3 code. It serves both as
 * a per-listener analytics callback and as a track-info factory. The creator must fill primaryArg,
 * secondaryArg and tertiaryArg before use. invoke casts them to event time, load info and media
 * data. create casts them to selector parameters and two strings.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

public final class DeferredInvoker4 implements ResultCallback3, DefaultTrackSelector.TrackInfo.Factory {
    public Object primaryArg;
    public Object secondaryArg;
    public Object tertiaryArg;
    public final int kind;

    public DeferredInvoker4(int kind) {
        this.kind = kind;
    }

    @Override
    public List create(int i, TrackGroup group, int[] formatSupport) {
        return DefaultTrackSelector.g((DefaultTrackSelector.Parameters) this.primaryArg, (String) this.secondaryArg, (String) this.tertiaryArg, i, group, formatSupport);
    }

    @Override
    public void invoke(Object listener) {
        // Kind 0 goes to DefaultAnalyticsCollector.t, and every other kind goes to Z with the same
        // arguments.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.t((AnalyticsListener.EventTime) this.primaryArg, (LoadEventInfo) this.secondaryArg, (MediaLoadData) this.tertiaryArg, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.Z((AnalyticsListener.EventTime) this.primaryArg, (LoadEventInfo) this.secondaryArg, (MediaLoadData) this.tertiaryArg, (AnalyticsListener) listener);
                return;
        }
    }
}
