/*
 * Wraps a child MediaPeriod so the player sees it on a shifted timeline. Each position passed to
 * the child goes through MediaTimeMapper.mapEndPosition, and each position returned by the child
 * goes back through mapStartPosition, both using timeMappingMediaSource and offsetUs. Calls
 * without times (track groups, stream keys, isLoading, prepare errors) pass straight through.
 * Child callbacks are re-reported with this wrapper as the source, so prepare must run before the
 * child calls back. Sample streams given to the player are wrapped in TimeShiftedSampleStream
 * carrying the same mapping.
 */
package unnamed;

import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class TimeShiftedMediaPeriod implements MediaPeriod, MediaPeriod.Callback {
    /**
     * Set by prepare. The callback methods throw NullPointerException if they run before it is
     * set.
     */
    public MediaPeriod.Callback callback;

    /**
     * Offset passed with the mapping source to every position conversion, in microseconds.
     */
    public long offsetUs;

    /**
     * Child period that receives every delegated call.
     */
    public MediaPeriod mediaPeriod;
    public TimeMappingMediaSource timeMappingMediaSource;

    @Override // androidx.media3.exoplayer.source.MediaPeriod, androidx.media3.exoplayer.source.SequenceableLoader
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        // Only the playback position is converted; the rest of the LoadingInfo is copied unchanged
        // by buildUpon.
        return this.mediaPeriod.continueLoading(loadingInfo.buildUpon().setPlaybackPositionUs(MediaTimeMapper.mapEndPosition(loadingInfo.playbackPositionUs, this.timeMappingMediaSource, this.offsetUs)).build());
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final void discardBuffer(long positionUs, boolean z) {
        // The keyframe flag passes through; only the position is mapped into child time.
        this.mediaPeriod.discardBuffer(MediaTimeMapper.mapEndPosition(positionUs, this.timeMappingMediaSource, this.offsetUs), z);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        TimeMappingMediaSource timeMappingMediaSource = this.timeMappingMediaSource;
        long offsetUs = this.offsetUs;
        // Round trip: the requested position goes into child time, the child adjusts it, and the
        // adjusted result comes back to the outer timeline.
        return MediaTimeMapper.mapStartPosition(this.mediaPeriod.getAdjustedSeekPositionUs(MediaTimeMapper.mapEndPosition(positionUs, timeMappingMediaSource, offsetUs), seekParameters), timeMappingMediaSource, offsetUs);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod, androidx.media3.exoplayer.source.SequenceableLoader
    public final long getBufferedPositionUs() {
        // Buffered positions come from the child, so they are mapped back for the player.
        return MediaTimeMapper.mapStartPosition(this.mediaPeriod.getBufferedPositionUs(), this.timeMappingMediaSource, this.offsetUs);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod, androidx.media3.exoplayer.source.SequenceableLoader
    public final long getNextLoadPositionUs() {
        // Mapped back exactly like the buffered position.
        return MediaTimeMapper.mapStartPosition(this.mediaPeriod.getNextLoadPositionUs(), this.timeMappingMediaSource, this.offsetUs);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final List getStreamKeys(List list) {
        // Stream keys and track groups contain no times, so they need no mapping.
        return this.mediaPeriod.getStreamKeys(list);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod, androidx.media3.exoplayer.source.SequenceableLoader
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final void maybeThrowPrepareError() {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod.Callback, androidx.media3.exoplayer.source.SequenceableLoader.Callback
    public final void onContinueLoadingRequested(SequenceableLoader sequenceableLoader) {
        MediaPeriod mediaPeriod = (MediaPeriod) sequenceableLoader;
        MediaPeriod.Callback callback = this.callback;
        // Null check: fails if prepare has not stored a callback yet.
        callback.getClass();
        // Passes this wrapper rather than the child, so the player only sees the period it
        // created.
        callback.onContinueLoadingRequested(this);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod.Callback
    public final void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriod.Callback callback = this.callback;
        callback.getClass();
        // Re-reports preparation with this wrapper as the prepared period.
        callback.onPrepared(this);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final void prepare(MediaPeriod.Callback callback, long positionUs) {
        // Stored before the child is prepared, because the child may call onPrepared during
        // prepare.
        this.callback = callback;
        // This wrapper registers as the child's callback so child events can be forwarded.
        this.mediaPeriod.prepare(this, MediaTimeMapper.mapEndPosition(positionUs, this.timeMappingMediaSource, this.offsetUs));
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final long readDiscontinuity() {
        // The discontinuity position is mapped back like other child results.
        return MediaTimeMapper.mapStartPosition(this.mediaPeriod.readDiscontinuity(), this.timeMappingMediaSource, this.offsetUs);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(MediaTimeMapper.mapEndPosition(positionUs, this.timeMappingMediaSource, this.offsetUs));
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final long seekToUs(long positionUs) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        TimeMappingMediaSource timeMappingMediaSource = this.timeMappingMediaSource;
        long offsetUs = this.offsetUs;
        // Seek requests go into child time, and the position the child actually reached comes back
        // to the outer timeline.
        return MediaTimeMapper.mapStartPosition(mediaPeriod.seekToUs(MediaTimeMapper.mapEndPosition(positionUs, timeMappingMediaSource, offsetUs)), timeMappingMediaSource, offsetUs);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final long selectTracks(ExoTrackSelection[] exoTrackSelectionArr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long positionUs) {
        long offsetUs = this.offsetUs;
        TimeMappingMediaSource timeMappingMediaSource = this.timeMappingMediaSource;
        // Unwrap our streams before delegating, then wrap the child's streams again.
        SampleStream[] sampleStreamArr2 = new SampleStream[sampleStreamArr.length];
        int i = 0;
        while (true) {
            int length = sampleStreamArr.length;
            SampleStream sampleStream = null;
            if (i >= length) {
                break;
            }
            // Every non-null incoming stream must be a wrapper created by this method; any other
            // type throws ClassCastException.
            TimeShiftedSampleStream shiftedStream = (TimeShiftedSampleStream) sampleStreamArr[i];
            if (shiftedStream != null) {
                sampleStream = shiftedStream.stream;
            }
            // Empty slots stay null, so the child sees the same empty slots.
            sampleStreamArr2[i] = sampleStream;
            i++;
        }
        // The child may replace, keep or clear entries in the unwrapped array, and reports its
        // chosen start position in child time.
        long selectedPositionUs = this.mediaPeriod.selectTracks(exoTrackSelectionArr, zArr, sampleStreamArr2, zArr2, MediaTimeMapper.mapEndPosition(positionUs, timeMappingMediaSource, offsetUs));
        for (int i2 = 0; i2 < sampleStreamArr.length; i2++) {
            SampleStream sampleStream2 = sampleStreamArr2[i2];
            if (sampleStream2 == null) {
                // A stream the child cleared is cleared for the player too.
                sampleStreamArr[i2] = null;
            } else {
                SampleStream sampleStream3 = sampleStreamArr[i2];
                // An existing wrapper is kept when it already wraps the child's stream, so the
                // player sees an unchanged entry. A new wrapper is made only for a new or replaced
                // child stream.
                if (sampleStream3 == null || ((TimeShiftedSampleStream) sampleStream3).stream != sampleStream2) {
                    TimeShiftedSampleStream shiftedStream2 = new TimeShiftedSampleStream();
                    shiftedStream2.stream = sampleStream2;
                    shiftedStream2.timeMapping = timeMappingMediaSource;
                    shiftedStream2.offsetUs = offsetUs;
                    // Makes the wrapper's fields visible before the wrapper is stored in the
                    // shared array.
                    VarHandle.storeStoreFence();
                    sampleStreamArr[i2] = shiftedStream2;
                }
            }
        }
        // The child's chosen position is mapped back to the outer timeline for the caller.
        return MediaTimeMapper.mapStartPosition(selectedPositionUs, timeMappingMediaSource, offsetUs);
    }

    @Override // androidx.media3.exoplayer.source.MediaPeriod
    public final long setEndPositionUs(long positionUs) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        TimeMappingMediaSource timeMappingMediaSource = this.timeMappingMediaSource;
        long offsetUs = this.offsetUs;
        // The requested end goes into child time, and the child's result comes back to the outer
        // timeline.
        return MediaTimeMapper.mapStartPosition(mediaPeriod.setEndPositionUs(MediaTimeMapper.mapEndPosition(positionUs, timeMappingMediaSource, offsetUs)), timeMappingMediaSource, offsetUs);
    }
}
