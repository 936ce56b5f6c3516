/*
 * Demultiplexes a stream of 188-byte packets. Each read call finds the next sync byte in a
 * 9400-byte buffer, decodes the 4-byte header, checks continuity per PID and passes the payload to
 * the reader registered for that PID in payloadReaders. While seeking is on, read first measures
 * the duration from the first and last PCR on pcrPid, publishes a seek map to output once, and
 * lets a PageSeeker steer searches. seek resets timestamp adjusters, buffered bytes, continuity
 * counters and every reader, and sniff checks for five aligned packets.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements jx1 {
    public final TrackIdGenerator trackIdGenerator;
    public boolean seekMapSent;
    public PageSeeker seekMapSeeker;
    /**
     * Holds up to 9400 bytes, which is fifty 188-byte packets; position marks the next unread byte
     * and limit the end of valid data.
     */
    public final ByteCursor packetBuffer;
    public final SparseBooleanArray seenPids;
    public final SparseBooleanArray ignoredPids;
    public final List timestampAdjusters;
    /**
     * Last continuity counter seen per PID, used to drop repeated packets and to report gaps to
     * the reader.
     */
    public final SparseIntArray continuityCounters;
    public final a85 binarySearchSeeker;
    public final SparseArray payloadReaders;
    public final MultiTypeHolder timestampAdjuster;
    public final int mode;
    public TrackSink output;
    public int pcrPid;
    public boolean needsSeek;
    public boolean seeking;
    public int nextState;

    public TsExtractor(int mode, TrackIdGenerator trackIdGenerator, cq6 timestampAdjuster, MultiTypeHolder holder) {
        this.timestampAdjuster = holder;
        this.mode = mode;
        this.trackIdGenerator = trackIdGenerator;
        this.timestampAdjusters = Collections.singletonList(timestampAdjuster);
        this.packetBuffer = new ByteCursor(new byte[9400], 0);
        this.seenPids = new SparseBooleanArray();
        this.ignoredPids = new SparseBooleanArray();
        this.payloadReaders = new SparseArray();
        this.continuityCounters = new SparseIntArray();
        a85 seeker = new a85(1);
        seeker.b = new cq6(0L);
        // -9223372036854775807 (Long.MIN_VALUE + 1) marks an unset time throughout this class, and
        // g, h and i all start unset.
        seeker.g = -9223372036854775807L;
        seeker.h = -9223372036854775807L;
        seeker.i = -9223372036854775807L;
        seeker.c = new ByteCursor();
        VarHandle.storeStoreFence();
        this.binarySearchSeeker = seeker;
        this.output = TrackSink.defaultBuffer;
        this.pcrPid = -1;
        this.seenPids.clear();
        this.payloadReaders.clear();
        SparseArray factory = new SparseArray();
        int size = factory.size();
        for (int i = 0; i < size; i++) {
            this.payloadReaders.put(factory.keyAt(i), (ParserCallback) factory.valueAt(i));
        }
        CameraValueHelper sectionReader = new CameraValueHelper(24, false);
        sectionReader.secondary = this;
        byte[] bArr = new byte[4];
        sectionReader.primary = new BitReader(bArr, 4);
        VarHandle.storeStoreFence();
        // payloadReaders starts with a single entry, under PID 0, wrapping a section reader that
        // keeps a back-reference to this extractor.
        this.payloadReaders.put(0, new es5(sectionReader));
    }

    @Override
    public final void init(TrackSink trackSink) {
        // With mode bit 1 clear, the sink is wrapped in a ReindexingTrackSink using
        // trackIdGenerator; with that bit set, the sink is used directly.
        this.output = (this.mode & 1) == 0 ? new ReindexingTrackSink(trackSink, this.trackIdGenerator) : trackSink;
    }

    @Override
    public final int read(ExtractorInputReader extractorInputReader, k15 seekPosition) throws IOException {
        // Each call handles at most one packet. It returns 0 to be called again, 1 after writing a
        // byte offset into seekPosition.a for the caller to reposition to, or -1 at end of input.
        long length = extractorInputReader.getLength();
        PageSeeker pageSeeker = null;
        if (this.seeking) {
            a85 binarySearchSeeker = this.binarySearchSeeker;
            // Duration measurement is skipped when the length is unknown or seeker.d is set. The
            // seek map is then sent exactly once, built from a PageSeeker only if a duration was
            // measured.
            if (length == -1 || binarySearchSeeker.d) {
                if (!this.seekMapSent) {
                    this.seekMapSent = true;
                    long durationUs = binarySearchSeeker.i;
                    if (durationUs != -9223372036854775807L) {
                        pageSeeker = new PageSeeker(binarySearchSeeker.b, durationUs, length, this.pcrPid);
                        this.seekMapSeeker = pageSeeker;
                        this.output.seekMap(pageSeeker.getParams());
                    } else {
                        this.output.seekMap(new UnseekableSeekMap(durationUs));
                    }
                }
                // A seek requested during packet parsing restarts at offset 0: seek(0, 0) runs,
                // and if the input is elsewhere the caller is asked to jump to 0 first.
                if (this.needsSeek) {
                    this.needsSeek = false;
                    seek(0L, 0L);
                    if (extractorInputReader.getPosition() != 0) {
                        seekPosition.a = 0L;
                        return 1;
                    }
                }
                PageSeeker pageSeeker2 = this.seekMapSeeker;
                // While the PageSeeker is searching, it drives reading and packets are not parsed
                // here.
                if (pageSeeker2 != null && pageSeeker2.isSearching()) {
                    return this.seekMapSeeker.searchNext(extractorInputReader, seekPosition);
                }
            } else {
                int pcrPid = this.pcrPid;
                cq6 timestampAdjuster = binarySearchSeeker.b;
                ByteCursor byteCursor = binarySearchSeeker.c;
                // Without a positive PCR PID, nothing is measured. Otherwise successive calls find
                // the last PCR, then the first PCR, then compute the duration, with each step
                // returning 0. An unset result at either end ends measurement through seeker.a.
                if (pcrPid <= 0) {
                    binarySearchSeeker.a(extractorInputReader);
                    return 0;
                } else if (!binarySearchSeeker.f) {
                    // Scan backwards from the end of the input for the last PCR value.
                    long inputLength = extractorInputReader.getLength();
                    // At most 112800 bytes (600 packets) are searched. If the input is not
                    // positioned at that tail start, read asks the caller to seek there and
                    // retries; for example, a 1,000,000-byte input is searched from offset 887200.
                    int bytesToSearch = (int) Math.min(112800L, inputLength);
                    long searchStart = inputLength - ((long) bytesToSearch);
                    if (extractorInputReader.getPosition() != searchStart) {
                        seekPosition.a = searchStart;
                        return 1;
                    }
                    byteCursor.reset(bytesToSearch);
                    extractorInputReader.resetPeek();
                    extractorInputReader.readInto(0, bytesToSearch, byteCursor.data);
                    int position = byteCursor.position;
                    int limit = byteCursor.limit;
                    // The backward scan starts one packet before limit and steps back one byte at
                    // a time until a packet start yields a PCR on pcrPid.
                    int searchPosition = limit - 188;
                    long lastPcr = -9223372036854775807L;
                    while (true) {
                        if (searchPosition < position) {
                            break;
                        } else if (TableInfoReader.isPacketStart(position, limit, searchPosition, byteCursor.data)) {
                            long readPcr = TableInfoReader.readPcr(byteCursor, searchPosition, pcrPid);
                            if (readPcr != -9223372036854775807L) {
                                lastPcr = readPcr;
                                break;
                            }
                        }
                        searchPosition--;
                    }
                    binarySearchSeeker.h = lastPcr;
                    binarySearchSeeker.f = true;
                    return 0;
                } else if (binarySearchSeeker.h == -9223372036854775807L) {
                    binarySearchSeeker.a(extractorInputReader);
                    return 0;
                } else if (!binarySearchSeeker.e) {
                    // Scan forwards from the start of the input for the first PCR value.
                    int bytesToSearch = (int) Math.min(112800L, extractorInputReader.getLength());
                    if (extractorInputReader.getPosition() != 0) {
                        seekPosition.a = 0L;
                        return 1;
                    }
                    byteCursor.reset(bytesToSearch);
                    extractorInputReader.resetPeek();
                    extractorInputReader.readInto(0, bytesToSearch, byteCursor.data);
                    int searchPosition = byteCursor.position;
                    int limit = byteCursor.limit;
                    long firstPcr = -9223372036854775807L;
                    while (true) {
                        if (searchPosition >= limit) {
                            break;
                        } else if (byteCursor.data[searchPosition] == 71) {
                            long readPcr = TableInfoReader.readPcr(byteCursor, searchPosition, pcrPid);
                            if (readPcr != -9223372036854775807L) {
                                firstPcr = readPcr;
                                break;
                            }
                        }
                        searchPosition++;
                    }
                    binarySearchSeeker.g = firstPcr;
                    binarySearchSeeker.e = true;
                    return 0;
                } else {
                    long firstPcr = binarySearchSeeker.g;
                    if (firstPcr == -9223372036854775807L) {
                        binarySearchSeeker.a(extractorInputReader);
                        return 0;
                    }
                    long firstUs = timestampAdjuster.b(firstPcr);
                    // The duration is the mapped last PCR minus the mapped first PCR; for example,
                    // mapped values 12,000,000 and 2,000,000 give i = 10,000,000.
                    binarySearchSeeker.i = timestampAdjuster.c(binarySearchSeeker.h) - firstUs;
                    binarySearchSeeker.a(extractorInputReader);
                    return 0;
                }
            }
        }
        ByteCursor byteCursor2 = this.packetBuffer;
        byte[] bArr = byteCursor2.data;
        // Move the unread bytes to the front when less than one packet fits at the end.
        if (9400 - byteCursor2.position < 188) {
            int bytesRemaining = byteCursor2.bytesRemaining();
            if (bytesRemaining > 0) {
                System.arraycopy(bArr, byteCursor2.position, bArr, 0, bytesRemaining);
            }
            byteCursor2.compact(bytesRemaining, bArr);
        }
        while (true) {
            int bytesRemaining2 = byteCursor2.bytesRemaining();
            SparseArray sparseArray = this.payloadReaders;
            // With less than one packet buffered, more input is read into the free tail and the
            // loop retries.
            if (bytesRemaining2 < 188) {
                int limit = byteCursor2.limit;
                int read = extractorInputReader.read(bArr, limit, 9400 - limit);
                if (read != -1) {
                    byteCursor2.setLimit(limit + read);
                } else {
                    // At end of input, every kx4 reader whose d() is true is given an empty cursor
                    // with flag 1 before -1 is returned.
                    for (int i = 0; i < sparseArray.size(); i++) {
                        ParserCallback parserCallback = (ParserCallback) sparseArray.valueAt(i);
                        if (parserCallback instanceof kx4) {
                            kx4 pendingReader = (kx4) parserCallback;
                            if (pendingReader.d()) {
                                pendingReader.consume(new ByteCursor(), 1);
                            }
                        }
                    }
                    return -1;
                }
            } else {
                int position = byteCursor2.position;
                int limit = byteCursor2.limit;
                // Bytes before the next sync byte are skipped. If a whole packet does not fit
                // after it, 0 is returned and the next call reads more input.
                int syncPosition = TableInfoReader.findSyncByte(position, limit, bArr);
                byteCursor2.setPosition(syncPosition);
                int packetEnd = syncPosition + 188;
                if (packetEnd > limit) {
                    return 0;
                }
                // The header int is read from the sync byte onward; a header with bit 0x800000 set
                // skips the whole packet.
                int header = byteCursor2.readInt();
                if ((8388608 & header) != 0) {
                    byteCursor2.setPosition(packetEnd);
                    return 0;
                }
                // Bit 1 of flags comes from header bit 0x400000, and bit 2 from 0x40 in the
                // adaptation field's flag byte. Packets without header bit 16, or without a
                // registered reader for their PID, are skipped.
                int flags = (4194304 & header) != 0 ? 1 : 0;
                int pid = (2096896 & header) >> 8;
                boolean hasAdaptationField = (header & 32) != 0;
                ParserCallback payloadReader = (header & 16) != 0 ? (ParserCallback) sparseArray.get(pid) : null;
                if (payloadReader == null) {
                    byteCursor2.setPosition(packetEnd);
                    return 0;
                }
                int continuityCounter = header & 15;
                SparseIntArray sparseIntArray = this.continuityCounters;
                // The default of counter - 1 makes the first packet of a PID look continuous. For
                // example, previous 15 and current 0 pass because (15 + 1) & 15 = 0, while
                // previous 3 and current 5 signal a gap and call onFinished.
                int previousCounter = sparseIntArray.get(pid, continuityCounter - 1);
                sparseIntArray.put(pid, continuityCounter);
                // A repeated counter marks a duplicate packet.
                if (previousCounter == continuityCounter) {
                    byteCursor2.setPosition(packetEnd);
                    return 0;
                }
                if (continuityCounter != ((previousCounter + 1) & 15)) {
                    payloadReader.onFinished();
                }
                if (hasAdaptationField) {
                    // The length byte is followed by the flag byte read here, so only length - 1
                    // bytes remain to skip; for example, length 7 skips 6.
                    int adaptationLength = byteCursor2.readUnsignedByte();
                    flags |= (byteCursor2.readUnsignedByte() & 64) != 0 ? 2 : 0;
                    byteCursor2.skipBytes(adaptationLength - 1);
                }
                boolean wasSeeking = this.seeking;
                if (wasSeeking || !this.ignoredPids.get(pid, false)) {
                    // The limit is narrowed to packetEnd so the reader cannot consume the next
                    // packet, and is restored afterwards.
                    byteCursor2.setLimit(packetEnd);
                    payloadReader.consume(byteCursor2, flags);
                    byteCursor2.setLimit(limit);
                }
                // If consuming the packet switched seeking on and the length is known, the next
                // read first rewinds to offset 0.
                if (!wasSeeking && this.seeking && length != -1) {
                    this.needsSeek = true;
                }
                byteCursor2.setPosition(packetEnd);
                return 0;
            }
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        boolean needsReset;
        SparseArray sparseArray = this.payloadReaders;
        List list = this.timestampAdjusters;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            cq6 timestampAdjuster = (cq6) list.get(i);
            synchronized (timestampAdjuster) {
                // An adjuster is reset to timeUs when its b field is unset, or when its first
                // sample timestamp is known, nonzero and different from timeUs; b is read while
                // holding the adjuster's lock.
                needsReset = timestampAdjuster.b == -9223372036854775807L;
            }
            if (!needsReset) {
                long firstSampleTimestampUs = timestampAdjuster.d();
                needsReset = (firstSampleTimestampUs == -9223372036854775807L || firstSampleTimestampUs == 0 || firstSampleTimestampUs == timeUs) ? false : true;
            }
            if (needsReset) {
                timestampAdjuster.e(timeUs);
            }
        }
        // A zero timeUs starts no PageSeeker search, and the buffer, continuity counters and every
        // reader are reset in either case.
        if (timeUs != 0) {
            PageSeeker pageSeeker = this.seekMapSeeker;
            if (pageSeeker != null) {
                pageSeeker.startSearch(timeUs);
            }
        }
        this.packetBuffer.reset(0);
        this.continuityCounters.clear();
        for (int i = 0; i < sparseArray.size(); i++) {
            ((ParserCallback) sparseArray.valueAt(i)).onFinished();
        }
    }

    @Override
    public final boolean sniff(ExtractorInputReader extractorInputReader) throws IOException {
        byte[] bArr = this.packetBuffer.data;
        StreamReader streamReader = (StreamReader) extractorInputReader;
        // Peeks 940 bytes (five packets) and tries each offset below 188. For example, offset 3
        // checks bytes 3, 191, 379, 567 and 755, and on success skips the 3 leading bytes.
        streamReader.readOrPeek(bArr, 0, 940, false);
        // Look for an offset at which five consecutive packets start with the sync byte.
        for (int offset = 0; offset < 188; offset++) {
            int packet = 0;
            while (true) {
                if (packet >= 5) {
                    streamReader.skipFully(offset, false);
                    return true;
                } else if (bArr[(packet * 188) + offset] != 71) {
                    break;
                } else {
                    packet++;
                }
            }
        }
        return false;
    }
}
