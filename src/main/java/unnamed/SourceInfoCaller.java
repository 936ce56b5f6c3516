/*
 * Forwards every source-info refresh to CompositeMediaSource.a, adding the stored compositeSource
 * and eventId. Both fields must be set before the caller is registered.
 */
package unnamed;

import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class SourceInfoCaller implements MediaSource.MediaSourceCaller {
    public CompositeMediaSource compositeSource;
    public Object eventId;

    @Override // androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller
    public final void onSourceInfoRefreshed(MediaSource mediaSource, TimelineBase timelineBase) {
        CompositeMediaSource.a(this.compositeSource, this.eventId, mediaSource, timelineBase);
    }
}
