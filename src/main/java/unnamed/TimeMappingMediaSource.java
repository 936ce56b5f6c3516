/*
 * Media source wrapper that wraps each created period in a TimeShiftedMediaPeriod and unwraps it
 * again on release. Refreshed child source info is passed up inside a ShiftedSourceInfo. Static
 * helpers map positions through a TaggedHolder relative to a start offset.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;
import androidx.media3.exoplayer.upstream.Allocator;

import java.lang.invoke.VarHandle;

/**
 * Wraps a source so that each period it creates is a TimeShiftedMediaPeriod carrying this source
 * (for its timeMapping) and startUs.
 */
public final class TimeMappingMediaSource extends WrappingMediaSource {
    public TaggedHolder timeMapping;
    public long startUs;

    public TimeMappingMediaSource(MediaSource mediaSource) {
        super(mediaSource);
    }

    /**
     * Unset and Long.MIN_VALUE positions pass through, and positions before j2 stay unchanged.
     * Others map j minus j2 through interpolateSpeed and add j2 back; e.g. j 5000 and j2 1000 map
     * 4000, then add 1000.
     */
    public static long mapStartPosition(long j, TaggedHolder timeOffsetHolder, long j2) {
        if (j == C.TIME_UNSET || j == Long.MIN_VALUE) {
            return j;
        }
        long j3 = j - j2;
        if (j3 >= 0) {
            j = timeOffsetHolder.interpolateSpeed(j3) + j2;
        }
        return j;
    }

    /**
     * Same steps as mapStartPosition, but the offset goes through interpolateTime.
     */
    public static long mapEndPosition(long j, TaggedHolder timeOffsetHolder, long j2) {
        if (j == C.TIME_UNSET || j == Long.MIN_VALUE) {
            return j;
        }
        long j3 = j - j2;
        if (j3 >= 0) {
            j = timeOffsetHolder.interpolateTime(j3) + j2;
        }
        return j;
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long j) {
        MediaPeriod createPeriod = super.createPeriod(mediaPeriodId, allocator, j);
        long startUs = this.startUs;
        TimeShiftedMediaPeriod period = new TimeShiftedMediaPeriod();
        period.mediaPeriod = createPeriod;
        period.timeMappingMediaSource = this;
        period.offsetUs = startUs;
        // The fence orders the period's field writes before the period is returned.
        VarHandle.storeStoreFence();
        return period;
    }

    @Override
    public final void onChildSourceInfoRefreshed(AdPlaybackState adPlaybackState) {
        // The info passed up is a ShiftedSourceInfo built from this source and the child's
        // adPlaybackState, given twice.
        super.onChildSourceInfoRefreshed(new ShiftedSourceInfo(this, adPlaybackState, adPlaybackState));
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        // Releases the wrapped inner period; a period not of type TimeShiftedMediaPeriod causes a
        // ClassCastException.
        super.releasePeriod(((TimeShiftedMediaPeriod) mediaPeriod).mediaPeriod);
    }
}
