/*
 * Searches a seekable stream for the byte position of a target timestamp. startSearch builds a
 * SeekOperation from the fixed SeekableTimeline bounds and a first interpolated guess. searchNext
 * is then called repeatedly: each call skips forward itself or tells the caller where to seek. The
 * reader then narrows the floor or the ceiling, until the byte range shrinks to searchThreshold or
 * the reader reports a match. currentSearch is the only mutable state: it is null between searches
 * and cleared whenever a search ends.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PageSeeker {
    /**
     * Probes the input at each guess and classifies what it finds against the target timestamp. It
     * is told through onSeekFinished whenever a search ends.
     */
    public final TimestampSeeker reader;
    /**
     * The search stops once ceiling minus floor is at most this many bytes. For example, a
     * threshold of 1000 with floor 1000 and ceiling 1800 ends at position 1000.
     */
    public final int searchThreshold;
    /**
     * Fixed bounds and bytes-per-frame estimate that startSearch copies into each new
     * SeekOperation.
     */
    public final SeekableTimeline params;
    /**
     * Null when no search is active. startSearch sets it, and searchNext clears it when a search
     * ends.
     */
    public SeekOperation currentSearch;

    public static int readBigEndianInt(int offset, byte[] bytes) {
        // Combines four bytes in big-endian order: 0x12 0x34 0x56 0x78 gives 0x12345678. Masking
        // with 255 stops negative bytes from sign-extending, and offset + 3 must lie within the
        // array.
        int high = (bytes[offset] & 255) << 24 | (bytes[offset + 1] & 255) << 16 | (bytes[offset + 2] & 255) << 8;
        return bytes[offset + 3] & 255 | high;
    }

    public static int seekToPosition(SeekableInput input, long position, SeekPosition out) {
        // Returns 0 when the input is already at the position, so no seek is needed. Otherwise it
        // stores the target in out and returns 1 so the caller seeks there.
        if (position == input.getPosition()) {
            return 0;
        }
        out.position = position;
        return 1;
    }

    /**
     * Uses a fixed threshold of 1000 and an estimate of 188 bytes. The ceiling timestamp is one
     * past the duration, and the byte range covers the whole input.
     */
    public PageSeeker(TimestampCorrector timestampCorrector, long duration, long inputLength) {
        OneDriverCommand2 converter = new OneDriverCommand2(9);
        TypedHolder packetReader = new TypedHolder(19);
        packetReader.first = timestampCorrector;
        packetReader.second = new MutableByteCursor();
        VarHandle.storeStoreFence();
        this.reader = packetReader;
        this.searchThreshold = 1000;
        SeekableTimeline searchparams = new SeekableTimeline();
        searchparams.timestampConverter = converter;
        searchparams.duration = duration;
        searchparams.ceilingTimestamp = duration + 1L;
        searchparams.floorPosition = 0L;
        searchparams.ceilingPosition = inputLength;
        searchparams.approxBytesPerFrame = 188L;
        VarHandle.storeStoreFence();
        this.params = searchparams;
    }

    /**
     * Same bounds and 188-byte estimate as the first constructor, but the reader also records the
     * pid, and the threshold is 940.
     */
    public PageSeeker(TimestampCorrector timestampCorrector, long duration, long inputLength, int pid) {
        OneDriverCommand2 converter = new OneDriverCommand2(9);
        TaskHolder packetReader = new TaskHolder(5);
        packetReader.pid = pid;
        packetReader.timestampCorrector = timestampCorrector;
        packetReader.packetBuffer = new MutableByteCursor();
        VarHandle.storeStoreFence();
        this.reader = packetReader;
        this.searchThreshold = 940;
        SeekableTimeline searchparams = new SeekableTimeline();
        searchparams.timestampConverter = converter;
        searchparams.duration = duration;
        searchparams.ceilingTimestamp = duration + 1L;
        searchparams.floorPosition = 0L;
        searchparams.ceilingPosition = inputLength;
        searchparams.approxBytesPerFrame = 188L;
        VarHandle.storeStoreFence();
        this.params = searchparams;
    }

    public PageSeeker(FlacStreamInfo streamInfo, int frameStartMarker, long firstFramePosition, long inputLength) {
        Objects.requireNonNull(streamInfo);
        int minFrameSize = streamInfo.minFrameSize;
        CallbackAdapter converter = new CallbackAdapter(11);
        converter.streamInfo = streamInfo;
        VarHandle.storeStoreFence();
        FrameTimestampSeeker frameSeeker = new FrameTimestampSeeker();
        frameSeeker.streamInfo = streamInfo;
        frameSeeker.frameStartMarker = frameStartMarker;
        frameSeeker.sampleHolder = new SampleNumberHolder();
        VarHandle.storeStoreFence();
        long duration = streamInfo.getDuration();
        long totalSamples = streamInfo.totalSamples;
        int maxFrameSize = streamInfo.maxFrameSize;
        long bytesPerFrame;
        long extraBytes;
        // With a known maximum frame size, the estimate is the mean of the minimum and maximum
        // plus 1: 100 and 300 give 201. Otherwise it is block size times channels times bits per
        // sample over 8, plus 64. The block size is 4096 unless it is fixed and positive, so 4096
        // × 2 × 16 / 8 + 64 = 16448.
        if (maxFrameSize > 0) {
            bytesPerFrame = ((long) maxFrameSize + minFrameSize) / 2L;
            extraBytes = 1L;
        } else {
            int minBlockSize = streamInfo.minBlockSize;
            bytesPerFrame = (minBlockSize == streamInfo.maxBlockSize && minBlockSize > 0 ? minBlockSize : 4096L)
                    * streamInfo.channels * streamInfo.bitsPerSample / 8L;
            extraBytes = 64L;
        }
        this.reader = frameSeeker;
        // The search stops within the larger of 6 bytes or the minimum frame size.
        this.searchThreshold = Math.max(6, minFrameSize);
        SeekableTimeline searchparams = new SeekableTimeline();
        searchparams.timestampConverter = converter;
        searchparams.duration = duration;
        // Unlike the other constructors, the ceiling timestamp is the total sample count, and the
        // floor starts at the first frame position instead of 0.
        searchparams.ceilingTimestamp = totalSamples;
        searchparams.floorPosition = firstFramePosition;
        searchparams.ceilingPosition = inputLength;
        searchparams.approxBytesPerFrame = bytesPerFrame + extraBytes;
        VarHandle.storeStoreFence();
        this.params = searchparams;
    }

    /**
     * Takes every search parameter from the caller, with no derived defaults.
     */
    public PageSeeker(SeekTimestampConverter converter, TimestampSeeker reader, long duration, long ceilingTimestamp,
            long floorPosition, long ceilingPosition, long approxBytesPerFrame, int searchThreshold) {
        this.reader = reader;
        this.searchThreshold = searchThreshold;
        SeekableTimeline searchparams = new SeekableTimeline();
        searchparams.timestampConverter = converter;
        searchparams.duration = duration;
        searchparams.ceilingTimestamp = ceilingTimestamp;
        searchparams.floorPosition = floorPosition;
        searchparams.ceilingPosition = ceilingPosition;
        searchparams.approxBytesPerFrame = approxBytesPerFrame;
        VarHandle.storeStoreFence();
        this.params = searchparams;
    }

    public final SeekableTimeline getParams() {
        return this.params;
    }

    public final int searchNext(SeekableInput input, SeekPosition out) throws IOException {
        long nextPosition;
        TimestampSeeker reader;
        while (true) {
            SeekOperation search = this.currentSearch;
            // Throws when no search is active, so startSearch must be called before this method.
            search.getClass();
            long floorPosition = search.floorPosition;
            long ceilingPosition = search.ceilingPosition;
            nextPosition = search.nextSearchPosition;
            long range = ceilingPosition - floorPosition;
            long threshold = this.searchThreshold;
            reader = this.reader;
            // Once the range is narrow enough, the search ends at the current floor position.
            if (range <= threshold) {
                this.currentSearch = null;
                reader.onSeekFinished();
                return seekToPosition(input, floorPosition, out);
            }
            long skip = nextPosition - input.getPosition();
            // Seek directly when the target is behind or too far ahead to skip
            if (skip < 0L || skip > 262144L) {
                return seekToPosition(input, nextPosition, out);
            }
            // Short forward moves are made by skipping in place, so the reader can probe without a
            // caller seek. The peek position is then reset to the new read position.
            input.skipFully((int) skip);
            input.resetPeekPosition();
            WindowCounter found = reader.searchForTimestamp(input, search.targetTimestamp);
            int type = found.type;
            long foundTimestamp = found.timestamp;
            long foundPosition = found.position;
            // The reader's type picks the next step. -3 ends at the probed position, -2 raises the
            // floor, -1 lowers the ceiling, 0 ends at the found position, and any other value
            // throws.
            if (type == -3) {
                break;
            }
            if (type != -2) {
                if (type != -1) {
                    if (type == 0) {
                        // The found position is reached by skipping when it is 0 to 262144 bytes
                        // ahead, and then seekToPosition returns 0. Otherwise the caller is asked
                        // to seek.
                        long remaining = foundPosition - input.getPosition();
                        if (remaining >= 0L && remaining <= 262144L) {
                            input.skipFully((int) remaining);
                        }
                        this.currentSearch = null;
                        reader.onSeekFinished();
                        return seekToPosition(input, foundPosition, out);
                    }
                    // throwIllegalState throws, so this return is never reached.
                    Intrinsics.throwIllegalState("Invalid case");
                    return 0;
                }
                // The found point becomes the new upper bound, and the next probe is interpolated
                // between the floor and it.
                search.ceilingTimestamp = foundTimestamp;
                search.ceilingPosition = foundPosition;
                search.nextSearchPosition = SeekOperation.computeNextSearchPosition(search.targetTimestamp,
                        search.floorTimestamp, foundTimestamp, search.floorPosition, foundPosition,
                        search.approxBytesPerFrame);
                continue;
            }
            // The found point becomes the new lower bound, and the loop repeats with the
            // re-interpolated position.
            search.floorTimestamp = foundTimestamp;
            search.floorPosition = foundPosition;
            search.nextSearchPosition = SeekOperation.computeNextSearchPosition(search.targetTimestamp,
                    foundTimestamp, search.ceilingTimestamp, foundPosition, search.ceilingPosition,
                    search.approxBytesPerFrame);
        }
        // Reached only for type -3; the search ends at the position that was just probed.
        this.currentSearch = null;
        reader.onSeekFinished();
        return seekToPosition(input, nextPosition, out);
    }

    public final boolean isSearching() {
        return this.currentSearch != null;
    }

    public final void startSearch(long position) {
        SeekOperation current = this.currentSearch;
        // A repeated request for the seek time already being searched keeps the current search and
        // its progress.
        if (current != null && current.seekTime == position) {
            return;
        }
        SeekableTimeline params = this.params;
        // The timeline's converter turns the requested position into the timestamp the reader
        // compares against.
        long targetTimestamp = params.timestampConverter.toTimestamp(position);
        long ceilingTimestamp = params.ceilingTimestamp;
        long floorPosition = params.floorPosition;
        long ceilingPosition = params.ceilingPosition;
        long approxBytesPerFrame = params.approxBytesPerFrame;
        SeekOperation search = new SeekOperation();
        search.seekTime = position;
        search.targetTimestamp = targetTimestamp;
        // The floor timestamp always starts at 0, even when floorPosition is not 0.
        search.floorTimestamp = 0L;
        search.ceilingTimestamp = ceilingTimestamp;
        search.floorPosition = floorPosition;
        search.ceilingPosition = ceilingPosition;
        search.approxBytesPerFrame = approxBytesPerFrame;
        search.nextSearchPosition = SeekOperation.computeNextSearchPosition(targetTimestamp, 0L, ceilingTimestamp,
                floorPosition, ceilingPosition, approxBytesPerFrame);
        // The fence orders the SeekOperation field writes before the search is published through
        // currentSearch.
        VarHandle.storeStoreFence();
        this.currentSearch = search;
    }
}
