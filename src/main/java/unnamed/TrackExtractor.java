/*
 * Emits an entire input stream as a single sample on one track. sniff reads probeLength bytes and
 * compares the value decoded from them with expectedValue. init declares the track with mimeType,
 * ends track setup, installs a FixedSeekMap and moves state from 0 to 1. read then appends up to
 * 1024 bytes per call. At end of input it writes one sample's metadata sized by bytesWritten and
 * moves to state 2, after which read returns -1.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class TrackExtractor implements SampleExtractor {
    public final int expectedValue;
    public final String mimeType;
    public TrackSink output;
    public TrackWriter trackOutput;
    /**
     * The state is 0 before init, 1 while reading, and 2 once the sample has been written.
     */
    public int state = 0;
    /**
     * Counts the bytes appended since the last sample or reset, and it becomes the sample size at
     * end of input.
     */
    public int bytesWritten = 0;
    public final int probeLength;

    public TrackExtractor(int expectedValue, int probeLength, String mimeType) {
        this.expectedValue = expectedValue;
        this.probeLength = probeLength;
        this.mimeType = mimeType;
    }

    @Override
    public final void init(TrackSink trackSink) {
        this.output = trackSink;
        TrackWriter track = trackSink.track(1024, 4);
        this.trackOutput = track;
        FormatBuilder formatBuilder = new FormatBuilder();
        String mime = this.mimeType;
        // Both MIME fields get the same normalized mimeType.
        formatBuilder.primaryMimeType = MimeTypeUtil.normalize(mime);
        formatBuilder.secondaryMimeType = MimeTypeUtil.normalize(mime);
        track.format(formatBuilder.build());
        this.output.endTracks();
        this.output.seekMap(new FixedSeekMap());
        this.state = 1;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A seek to position 0, or any seek while still reading, restarts the sample. A non-zero
        // seek after the sample is done leaves state at 2, so read keeps returning -1.
        if (position == 0 || this.state == 1) {
            this.state = 1;
            this.bytesWritten = 0;
        }
    }

    @Override
    public final boolean sniff(ExtractorInputReader input) throws IOException {
        int expected = this.expectedValue;
        // This fails unless both expectedValue and probeLength were given values other than -1.
        CursorUtil.checkState(expected != -1 && this.probeLength != -1);
        ByteCursor byteCursor = new ByteCursor(this.probeLength);
        byte[] buffer = byteCursor.data;
        StreamReader streamReader = (StreamReader) input;
        int length = this.probeLength;
        // Reads probeLength bytes into the cursor's buffer, and readValue then decodes them for
        // the comparison.
        streamReader.readBytes(buffer, 0, length, false);
        return byteCursor.readValue() == expected;
    }

    @Override
    public final int read(ExtractorInputReader input, SeekPosition seekPosition) throws IOException {
        int currentState = this.state;
        if (currentState != 1) {
            if (currentState == 2) {
                return -1;
            }
            // A read in any state other than 1 or 2, that is, before init, goes to Logger2.fail.
            Logger2.fail();
            return 0;
        }
        TrackWriter trackOutput = this.trackOutput;
        Objects.requireNonNull(trackOutput);
        int bytesRead = trackOutput.sampleData(input, 1024, true);
        // End of input: the whole stream is emitted as one sample
        if (bytesRead == -1) {
            this.state = 2;
            // The metadata gives time 0 and a size equal to every byte appended, after which the
            // counter is cleared.
            this.trackOutput.sampleMetadata(0L, 1, this.bytesWritten, 0, null);
            this.bytesWritten = 0;
            return 0;
        }
        this.bytesWritten += bytesRead;
        return 0;
    }
}
