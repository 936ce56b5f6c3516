/*
 * Reads a raw AC-4 stream by copying up to 16384 bytes per read call into one reusable buffer and
 * handing each chunk to Ac4Reader, which declares the single audio track in init. The started flag
 * makes the first read after construction or after seek set the reader's timeUs back to 0, while
 * seek also resets the reader. Sniff first skips any leading ID3 tags, then accepts the stream
 * only if four frames in a row line up by sync word and frame length within 8192 candidate
 * offsets.
 */
package unnamed;

import java.io.IOException;

public final class Ac4Extractor implements Extractor {
    public final Ac4Reader reader = new Ac4Reader(0, 1, null, "audio/ac4");
    /**
     * Reused for every read, so each chunk overwrites the last one; its limit is set to the byte
     * count actually read.
     */
    public final ByteCursor scratch = new ByteCursor(16384);
    public boolean started;

    @Override // unnamed.Extractor
    public final void init(TrackSink trackSink) {
        TrackSelection track = new TrackSelection(0, 1);
        reader.initTracks(trackSink, track);
        // endTracks closes the track list only after the reader has declared its track.
        trackSink.endTracks();
        trackSink.seekMap(new ConstantSeekMap(-9223372036854775807L));
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInputReader extractorInputReader, PositionHolder positionHolder) throws IOException {
        ByteCursor byteCursor = scratch;
        int read = extractorInputReader.read(byteCursor.data, 0, 16384);
        // -1 from the input marks end of stream and is passed straight back; any other count, even
        // a short one, is processed.
        if (read == -1) {
            return -1;
        }
        // Position and limit bound the cursor to the bytes just read, e.g. a 500-byte read exposes
        // indices 0 to 499 only.
        byteCursor.setPosition(0);
        byteCursor.setLimit(read);
        // Only the first chunk after construction or seek resets timeUs to 0, so later chunks keep
        // the reader's own timing.
        if (!started) {
            reader.timeUs = 0L;
            started = true;
        }
        reader.consume(byteCursor);
        return 0;
    }

    @Override // unnamed.Extractor
    public final void release() {
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        // Clearing started makes the next read set timeUs back to 0.
        started = false;
        reader.reset();
    }

    @Override // unnamed.Extractor
    public final boolean sniff(ExtractorInputReader extractorInputReader) throws IOException {
        ByteCursor byteCursor = new ByteCursor(10);
        // Absolute offset where the stream begins after all ID3 tags found so far.
        int startPosition = 0;
        while (true) {
            byte[] data = byteCursor.data;
            StreamReader streamReader = (StreamReader) extractorInputReader;
            // Ten bytes cover a tag header: three identifier bytes, three more bytes, then a
            // four-byte synch-safe size.
            streamReader.readFully(data, 0, 10, false);
            byteCursor.setPosition(0);
            // 4801587 is the "ID3" tag header
            if (byteCursor.readUnsignedInt24() != 4801587) {
                // Not a tag: the peek offset is cleared before moving to startPosition, which is
                // an absolute offset, and frame scanning starts there.
                streamReader.peekOffset = 0;
                streamReader.skipFully(startPosition, false);
                // syncCount counts frames matched in a row; position stays at the offset where the
                // current run began.
                int syncCount = 0;
                int position = startPosition;
                while (true) {
                    streamReader.readFully(byteCursor.data, 0, 7, false);
                    byteCursor.setPosition(0);
                    int syncWord = byteCursor.readUnsignedShort();
                    // 44096 / 44097 are the AC-4 sync words 0xAC40 / 0xAC41
                    if (syncWord != 44096 && syncWord != 44097) {
                        streamReader.peekOffset = 0;
                        // After a mismatch scanning restarts one byte past where the run began,
                        // not past the failing frame; offsets startPosition through startPosition
                        // + 8191, 8192 in all, are tried before giving up.
                        position++;
                        if (position - startPosition < 8192) {
                            streamReader.skipFully(position, false);
                            syncCount = 0;
                            continue;
                        }
                    } else {
                        // Four sync words in a row, each found where the previous frame length
                        // pointed, confirm the format.
                        if (++syncCount >= 4) {
                            return true;
                        }
                        // A result of -1 means no usable length came from the header, which ends
                        // the sniff with false.
                        int frameLength = ComposeFieldsKt.findFrameLength(syncWord, byteCursor.data);
                        if (frameLength != -1) {
                            // Seven header bytes were already read, so skipping frameLength - 7
                            // lands on the next frame's start.
                            streamReader.skipFully(frameLength - 7, false);
                            continue;
                        }
                    }
                    return false;
                }
            } else {
                // Past the three identifier bytes, three more header bytes are skipped to reach
                // the size field.
                byteCursor.skipBytes(3);
                int tagSize = byteCursor.readSynchSafeInt();
                // The stream now starts past the 10-byte header and the tag body, e.g. a 200-byte
                // tag moves startPosition from 0 to 210; the outer loop then checks for another
                // tag there.
                startPosition += tagSize + 10;
                streamReader.skipFully(tagSize, false);
            }
        }
    }
}
