/*
 * Wraps another SampleStream and shifts sample times through TimeMappingMediaSource, using
 * offsetMapper and offsetUs. Times read out of the delegate are mapped with mapStartPosition, and
 * skip positions passed in are mapped with mapEndPosition before they reach the delegate.
 * Readiness and error reporting pass straight through.
 */
package unnamed;

import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

public final class OffsetSampleStream implements SampleStream {
    public SampleStream delegate;
    public long offsetUs;
    public TaggedHolder offsetMapper;

    @Override // androidx.media3.exoplayer.source.SampleStream
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override // androidx.media3.exoplayer.source.SampleStream
    public final void maybeThrowError() {
        this.delegate.maybeThrowError();
    }

    @Override // androidx.media3.exoplayer.source.SampleStream
    public final int readData(FormatHolder formatHolder, DecoderBuffer buffer, int readFlags) {
        int dataResult = this.delegate.readData(formatHolder, buffer, readFlags);
        // Only a -4 result (a buffer was read) that is not end of stream gets its time mapped;
        // format reads, nothing-read results and end markers return unchanged.
        if (dataResult != -4 || buffer.isEndOfStream()) {
            return dataResult;
        }
        buffer.timeUs = TimeMappingMediaSource.mapStartPosition(buffer.timeUs, this.offsetMapper, this.offsetUs);
        return -4;
    }

    @Override // androidx.media3.exoplayer.source.SampleStream
    public final int skipData(long positionUs) {
        return this.delegate.skipData(TimeMappingMediaSource.mapEndPosition(positionUs, this.offsetMapper, this.offsetUs));
    }
}
