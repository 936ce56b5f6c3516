/*
 * Turns a paged audio stream into samples: header packets go to the subclass's parseHeader, later
 * packets go to readSample, and the output receives the format, a seek map with duration, and
 * timed sample data. read is a state machine on state: 0 parses headers and picks a seeker, 1
 * moves the input back to startPosition, 2 lets the seeker position the input and then emits one
 * packet per call, and 3 is end of input. init must run before read, and seek clears the page
 * buffer and picks the next state.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import androidx.media3.common.Format;

public abstract class BaseMediaExtractor {
    public final PageBuffer buffer;
    public long startPosition;
    public int state;
    public int sampleRate;
    public long pendingPosition;
    public long timeUs;
    public long seekTimeUs;
    public boolean formatSent;
    public boolean seekMapSent;
    public TrackSink extractorOutput;
    public es6 output;
    public Seeker seeker;

    public ParseResult pendingResult;

    public BaseMediaExtractor() {
        PageBuffer pageBuffer = new PageBuffer();
        pageBuffer.pageReader = new OggPageReader();
        // 65025 = 255 segments of at most 255 bytes each
        pageBuffer.byteCursor = new ByteCursor(new byte[65025], 0);
        pageBuffer.pendingPageSize = -1;
        // Orders the writes into pageBuffer before its reference is stored in buffer.
        VarHandle.storeStoreFence();
        this.buffer = pageBuffer;
        this.pendingResult = new ParseResult(0);
    }

    public final void init(TrackSink extractorOutput, es6 output) {
        this.extractorOutput = extractorOutput;
        this.output = output;
        this.reset(true);
    }

    public void setTimeUs(long timeUs) {
        this.timeUs = timeUs;
    }

    public abstract long readSample(ByteCursor scratch);

    public final int read(ExtractorInputReader inputReader, k15 outputPosition) throws IOException {
        // Throws NullPointerException if init has not set output yet.
        this.output.getClass();
        switch (this.state) {
            case 0: {
                while (true) {
                    PageBuffer buffer = this.buffer;
                    // The input ended before the headers were finished, so read goes straight to
                    // the end state.
                    if (!buffer.fillFromInput(inputReader)) {
                        this.state = 3;
                        return -1;
                    }
                    // Bytes read for this packet; a positive value later tells state 2 that a
                    // packet is already in the buffer.
                    this.pendingPosition = inputReader.getPosition() - this.startPosition;

                    ParseResult tempResult = this.pendingResult;
                    ByteCursor cursor = buffer.byteCursor;
                    // parseHeader returns true while it still wants header packets, and
                    // startPosition then moves past each consumed packet; on false, the packet
                    // just read stays in the buffer as the first data packet.
                    if (!this.parseHeader(cursor, this.startPosition, tempResult)) break;
                    this.startPosition = inputReader.getPosition();
                }

                Format format = (Format) this.pendingResult.format;
                this.sampleRate = format.sampleRate;

                if (!this.formatSent) {
                    this.output.format(format);
                    this.formatSent = true;
                }

                // The seeker comes from parseHeader's seek table if there is one; otherwise the
                // choice depends on whether the input length is unknown (-1) or known.
                HeaderSeeker provided = (HeaderSeeker) this.pendingResult.seekTable;
                if (provided != null) {
                    this.seeker = provided;
                } else if (inputReader.getLength() == -1L) {
                    this.seeker = new CameraCommand(29);
                } else {
                    PageBuffer buffer = this.buffer;
                    OggPageReader pageReader = buffer.pageReader;
                    int isLastPage = (pageReader.revision & 4) != 0 ? 1 : 0;
                    long startPos = this.startPosition;
                    long inputLength = inputReader.getLength();
                    long pageEnd = pageReader.pageSize + pageReader.payloadSize;
                    long totalGranules = pageReader.granulePosition;

                    cb1 seeker = new cb1();
                    tz4.r(startPos >= 0L && inputLength > startPos);
                    seeker.seekMap = this;
                    seeker.startPosition = startPos;
                    seeker.inputLength = inputLength;

                    // If the page just read ends exactly at the input end, or carries the 0x04
                    // last-page flag, its granule position is the total, so the seeker starts in
                    // state 4; for example, startPos 4000, length 10000 and a 6000-byte page
                    // match.
                    if (pageEnd == inputLength - startPos || isLastPage != 0) {
                        seeker.totalGranules = totalGranules;
                        seeker.state = 4;
                    } else {
                        seeker.state = 0;
                    }

                    seeker.pageReader = new OggPageReader();
                    java.lang.invoke.VarHandle.storeStoreFence();
                    this.seeker = seeker;
                }

                this.state = 2;
                ByteCursor cursor = this.buffer.byteCursor;
                byte[] data = cursor.data;
                // Trims an array that grew while headers were read: a 100000-byte array with limit
                // 3000 becomes a 65025-byte copy of the same data.
                if (data.length != 65025) {
                    byte[] resized = Arrays.copyOf(data, Math.max(65025, cursor.limit));
                    cursor.setData(cursor.limit, resized);
                }
                return 0;
            }
            case 1: {
                inputReader.seekTo((int) this.startPosition);
                this.state = 2;
                return 0;
            }
            case 2: {
                // A non-negative result is a position the caller must seek to, signalled by
                // returning 1; -1 means the seeker is done; anything below -1 encodes a granule
                // count, so -102 sets timeUs to 100.
                long position = this.seeker.read(inputReader);
                if (position >= 0L) {
                    outputPosition.a = position;
                    return 1;
                }
                if (position < -1L) {
                    this.setTimeUs(-(position + 2L));
                }

                // Sent once, on the first call where the seeker stops asking for positions.
                if (!this.seekMapSent) {
                    is5 seekMap = this.seeker.createSeekMap();
                    seekMap.getClass();
                    this.extractorOutput.seekMap(seekMap);
                    this.output.durationUs(seekMap.getDurationUs());
                    this.seekMapSent = true;
                }

                // Uses the packet left over from header parsing before reading a new one.
                if (this.pendingPosition > 0L || this.buffer.fillFromInput(inputReader)) {
                    this.pendingPosition = 0L;
                    ByteCursor cursor = this.buffer.byteCursor;
                    long type = this.readSample(cursor);

                    if (type >= 0L) {
                        long preRollUs = this.seekTimeUs;
                        // After a seek, packets that end before seekTimeUs are dropped: with
                        // seekTimeUs 48000, timeUs 47000 and 960 from readSample, the sum 47960
                        // falls short; a value of -1 lets every packet through.
                        if (type + this.timeUs >= preRollUs) {
                            // timeUs counts in sample-rate units, so 96000 at 48000 Hz gives
                            // 2000000 microseconds.
                            long sampleStartTime = 1000000L * this.timeUs / this.sampleRate;

                            this.output.sampleData(cursor, cursor.limit);
                            this.output.sampleMetadata(sampleStartTime, 1, cursor.limit, 0, null);

                            this.seekTimeUs = -1L;
                        }
                    }

                    this.timeUs += type;
                    return 0;
                }

                this.state = 3;
                return -1;
            }
            case 3:
                return -1;
            default:
                ErrorUtil.logUnexpectedState();
                return 0;
        }
    }

    public abstract boolean parseHeader(ByteCursor scratch, long position, ParseResult result) throws ParserException;

    /**
     * true restarts from header parsing; false keeps the parsed headers and lets state 1 return
     * the input to the first data packet.
     */
    public void reset(boolean init) {
        if (init) {
            this.pendingResult = new ParseResult(0);
            this.startPosition = 0;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.seekTimeUs = -1;
        this.timeUs = 0;
    }

    public final void seek(long position, long timeUs) {
        PageBuffer pageBuffer = this.buffer;
        OggPageReader pageReader = pageBuffer.pageReader;
        pageReader.revision = 0;
        pageReader.granulePosition = 0L;
        pageReader.segmentCount = 0;
        pageReader.pageSize = 0;
        pageReader.payloadSize = 0;
        pageBuffer.byteCursor.reset(0);
        pageBuffer.pendingPageSize = -1;
        pageBuffer.eof = false;

        if (position == 0) {
            this.reset(!this.seekMapSent);
        } else if (this.state != 0) {
            // Converts microseconds to sample-rate units: 500000 at 48000 Hz gives 24000. In state
            // 0, only the buffer is cleared.
            this.seekTimeUs = this.sampleRate * timeUs / 1000000L;
            this.seeker.startSeek(this.seekTimeUs);
            this.state = 2;
        }
    }
}
