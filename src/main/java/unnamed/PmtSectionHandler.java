/*
 * Keeps five loosely typed fields that its methods read in different roles. Built with a
 * TsExtractor and a pid, onBegin parses a program section, creates one payload reader per new
 * elementary stream and registers them with the extractor. Built empty, the setters fill reader,
 * handlers and counters, and useDefaultCode fills pid, before build packages register and
 * unregister objects into a TypedHolder. resolve treats owner as a cache function and reader as
 * holding a fallback TypeLookup, so each role expects the fields cast the way it reads them.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PmtSectionHandler implements TypeLookup, PipelineCallback {
    public Object owner;
    public Object reader;
    public Object handlers;
    public Object counters;
    public int pid;

    /**
     * The five-byte BitReader buffer fits the largest fixed header decoded here, the 5-byte
     * elementary stream entry.
     */
    public PmtSectionHandler(TsExtractor owner, int pid) {
        this.owner = owner;
        this.reader = new BitReader(new byte[5], 5);
        this.handlers = new SparseArray();
        this.counters = new SparseIntArray();
        this.pid = pid;
    }

    /**
     * Precondition: reader, handlers and counters are set, counters holds a MutexState with a
     * non-null waiter, and owner holds a Feature[]; otherwise checkState, the null check or a cast
     * throws. Each fence orders the field writes of one object before it is stored into the next
     * one or returned.
     */
    public TypedHolder build() {
        ComposeUiUtils.checkState(this.reader != null, "Must set register function");
        ComposeUiUtils.checkState(this.handlers != null, "Must set unregister function");
        ComposeUiUtils.checkState(this.counters != null, "Must set holder");
        WaiterKey waiterKey = ((MutexState)this.counters).waiter;
        ComposeUiUtils.checkNotNullWithMessage(waiterKey, "Key must not be null");
        MutexState holder = (MutexState)this.counters;
        Feature[] features = (Feature[])this.owner;
        int code = this.pid;
        StateListBuilder register = new StateListBuilder(5);
        register.owner = this;
        register.holder = holder;
        register.features = features;
        register.code = code;
        VarHandle.storeStoreFence();
        KeyHolder unregister = new KeyHolder(0);
        unregister.owner = this;
        unregister.key = waiterKey;
        VarHandle.storeStoreFence();
        TypedHolder result = new TypedHolder(21);
        result.first = register;
        result.second = unregister;
        VarHandle.storeStoreFence();
        return result;
    }

    @Override
    public void onDraw(TimestampAdjuster adjuster, TrackSink output, TrackSelection selection) {}

    @Override
    public void onBegin(final ByteCursor section) {
        final SparseArray handlers = (SparseArray)this.handlers;
        final SparseIntArray counters = (SparseIntArray)this.counters;
        final BitReader bitReader = (BitReader)this.reader;
        final TsExtractor extractor = (TsExtractor)this.owner;
        final SparseArray payloadReaders = extractor.payloadReaders;
        final SparseBooleanArray seenPids = extractor.seenPids;
        if (section.readUnsignedByte() != 2) {
            return;
        }
        // Every reader registered from this section is given the adjuster at index 0.
        final TimestampAdjuster adjuster = (TimestampAdjuster)extractor.timestampAdjusters.get(0);
        if ((section.readUnsignedByte() & 0x80) == 0x0) {
            return;
        }
        section.skipBytes(1);
        final int programNumber = section.readUnsignedShort();
        section.skipBytes(3);
        // The pid sits in the low 13 bits of two bytes: for 0xE1 0x00, skipping 3 bits leaves
        // 0x100, so pcrPid becomes 256.
        section.readBytes(0, 2, (byte[])bitReader.buffer);
        bitReader.setBitPosition(0);
        bitReader.skipBits(3);
        extractor.pcrPid = bitReader.readBits(13);
        // Same pattern with a 4-bit skip gives a 12-bit length, and that many program-level
        // descriptor bytes are skipped unread.
        section.readBytes(0, 2, (byte[])bitReader.buffer);
        bitReader.setBitPosition(0);
        bitReader.skipBits(4);
        final int programInfoLength = bitReader.readBits(12);
        section.skipBytes(programInfoLength);
        // Cleared so both maps hold only streams from this section; they are walked after the
        // loop.
        handlers.clear();
        counters.clear();
        // bytesLeft counts down by each entry's 5-byte header plus its descriptor length; the loop
        // stops once it reaches zero or below.
        int bytesLeft = section.bytesLeft();
        while (bytesLeft > 0) {
            // The entry header is 40 bits: 8-bit stream type, 3 skipped, 13-bit pid, 4 skipped,
            // 12-bit descriptor length.
            section.readBytes(0, 5, (byte[])bitReader.buffer);
            bitReader.setBitPosition(0);
            int streamType = bitReader.readBits(8);
            bitReader.skipBits(3);
            final int elementaryPid = bitReader.readBits(13);
            bitReader.skipBits(4);
            final int esInfoLength = bitReader.readBits(12);
            final int start = section.position;
            final int end = start + esInfoLength;
            // These defaults survive when no descriptor sets them: type -1, no language, no
            // entries, flags 0.
            int descriptorStreamType = -1;
            String language = null;
            ArrayList entryList = null;
            int flags = 0;
            // Each descriptor is a tag byte, a length byte and a body. A body that would run past
            // this entry's end stops the scan, and later descriptors overwrite
            // descriptorStreamType, so the last matching one wins.
            while (section.position < end) {
                final int tag = section.readUnsignedByte();
                final int length = section.readUnsignedByte();
                final int next = section.position + length;
                if (next > end) {
                    break;
                }
                if (tag == 5) {
                    // The four-byte value is compared with four constants; any other value leaves
                    // descriptorStreamType unchanged.
                    final long format = section.readUnsignedInt();
                    if (format == 1094921523L) {
                        descriptorStreamType = 129;
                    }
                    else if (format == 1161904947L) {
                        descriptorStreamType = 135;
                    }
                    else if (format == 1094921524L) {
                        descriptorStreamType = 172;
                    }
                    else if (format == 1212503619L) {
                        descriptorStreamType = 36;
                    }
                }
                else if (tag == 106) {
                    descriptorStreamType = 129;
                }
                else if (tag == 122) {
                    descriptorStreamType = 135;
                }
                else if (tag == 127) {
                    // Reads one extension byte; extensions other than 21, 14 and 33 change
                    // nothing.
                    final int extensionTag = section.readUnsignedByte();
                    if (extensionTag == 21) {
                        descriptorStreamType = 172;
                    }
                    else if (extensionTag == 14) {
                        descriptorStreamType = 136;
                    }
                    else if (extensionTag == 33) {
                        descriptorStreamType = 139;
                    }
                }
                else if (tag == 123) {
                    descriptorStreamType = 138;
                }
                else if (tag == 10) {
                    // Three bytes, trimmed, become the language, then one byte is kept as flags.
                    language = section.readString(3, StandardCharsets.UTF_8).trim();
                    flags = section.readUnsignedByte();
                }
                else if (tag == 89) {
                    entryList = new ArrayList();
                    // Reads 8-byte records up to the descriptor end: a 3-byte trimmed name, one
                    // ignored byte and 4 raw bytes. The fence orders the NamedBytes writes before
                    // the entry joins the list.
                    while (section.position < next) {
                        final String trimmed = section.readString(3, StandardCharsets.UTF_8).trim();
                        section.readUnsignedByte();
                        final byte[] bytes = new byte[4];
                        section.readBytes(0, 4, bytes);
                        final NamedBytes entry = new NamedBytes();
                        entry.name = trimmed;
                        entry.bytes = bytes;
                        VarHandle.storeStoreFence();
                        entryList.add(entry);
                    }
                    descriptorStreamType = 89;
                }
                else if (tag == 111) {
                    descriptorStreamType = 257;
                }
                // Skips whatever the branch above did not read, including bodies of unknown tags,
                // so the next tag starts at next.
                section.skipBytes(next - section.position);
            }
            // Realigns to the entry end even when the scan broke early on an overlong descriptor.
            section.setPosition(end);
            // The raw descriptor range of the entry is kept alongside the parsed flags and
            // entries.
            final byte[] descriptorBytes = Arrays.copyOfRange(section.data, start, end);
            final TaskHolder streamInfo = new TaskHolder(6);
            streamInfo.flags = flags;
            List entries;
            if (entryList == null) {
                entries = Collections.EMPTY_LIST;
            }
            else {
                entries = Collections.unmodifiableList(entryList);
            }
            streamInfo.entries = entries;
            streamInfo.descriptorBytes = descriptorBytes;
            VarHandle.storeStoreFence();
            // Private stream types take the type found in the descriptors.
            if (streamType == 6 || streamType == 5) {
                // If no descriptor matched, the type becomes -1 and the switch below creates no
                // reader.
                streamType = descriptorStreamType;
            }
            bytesLeft -= esInfoLength + 5;
            // Pids marked seen by earlier sections are skipped, so a repeated section does not
            // create a second reader for the same stream.
            if (!seenPids.get(elementaryPid)) {
                final MultiTypeHolder captionParser = extractor.timestampAdjuster;
                Object o;
                // Stream types sharing a case get the same reader type, and any unlisted type
                // yields null.
                switch (streamType) {
                    case 2:
                    case 128: {
                        o = new PayloadReaderWrapper(new Mp3PayloadReader(new DescriptorList(1, captionParser.parseCaptions(streamInfo)), "video/mp2t"));
                        break;
                    }
                    case 3:
                    case 4: {
                        o = new PayloadReaderWrapper(new DtsReader(language, streamInfo.getModeFlags(), "video/mp2t"));
                        break;
                    }
                    case 15: {
                        o = new PayloadReaderWrapper(new AacAdtsReader(language, streamInfo.getModeFlags(), "video/mp2t", false));
                        break;
                    }
                    case 16: {
                        o = new PayloadReaderWrapper(new MpegAudioReader(new DescriptorList(1, captionParser.parseCaptions(streamInfo))));
                        break;
                    }
                    case 17: {
                        o = new PayloadReaderWrapper(new LatmReader(language, streamInfo.getModeFlags()));
                        break;
                    }
                    case 21: {
                        o = new PayloadReaderWrapper(new MetadataReader());
                        break;
                    }
                    case 27: {
                        o = new PayloadReaderWrapper(new H264Reader(new DescriptorList(0, captionParser.parseCaptions(streamInfo)), false, false));
                        break;
                    }
                    case 36: {
                        o = new PayloadReaderWrapper(new H265Reader(new DescriptorList(0, captionParser.parseCaptions(streamInfo))));
                        break;
                    }
                    case 45: {
                        o = new PayloadReaderWrapper(new NullPayloadReader());
                        break;
                    }
                    case 89: {
                        o = new PayloadReaderWrapper(new MetadataReader(entries));
                        break;
                    }
                    case 129:
                    case 135: {
                        o = new PayloadReaderWrapper(new Ac3PayloadReader(streamInfo.getModeFlags(), 0, language, "video/mp2t"));
                        break;
                    }
                    case 134: {
                        // This type and 257 get a SectionPayloadReader with a MIME-style tag
                        // instead of a PayloadReaderWrapper.
                        o = new SectionPayloadReader(new TaggedHolder("application/x-scte35"));
                        break;
                    }
                    case 136:
                    case 138: {
                        o = new PayloadReaderWrapper(new AdtsPayloadReader(language, streamInfo.getModeFlags(), 4096));
                        break;
                    }
                    case 139: {
                        o = new PayloadReaderWrapper(new AdtsPayloadReader(language, streamInfo.getModeFlags(), 5408));
                        break;
                    }
                    case 172: {
                        o = new PayloadReaderWrapper(new Ac3PayloadReader(streamInfo.getModeFlags(), 1, language, "video/mp2t"));
                        break;
                    }
                    case 257: {
                        o = new SectionPayloadReader(new TaggedHolder("application/vnd.dvb.ait"));
                        break;
                    }
                    default: {
                        o = null;
                        break;
                    }
                }
                // Recorded even when o is null, so a pid with no reader is still marked seen and
                // ignored below.
                counters.put(elementaryPid, elementaryPid);
                handlers.put(elementaryPid, o);
            }
        }
        // SparseIntArray and SparseArray both keep keys sorted and hold the same pids here, so
        // index i names the same stream in both.
        for (int size = counters.size(), i = 0; i < size; ++i) {
            final int key = counters.keyAt(i);
            final int value = counters.valueAt(i);
            seenPids.put(key, true);
            extractor.ignoredPids.put(value, true);
            final ParserCallback payloadReader = (ParserCallback)handlers.valueAt(i);
            if (payloadReader != null) {
                // Each reader gets the program number, its pid and 8192 in the TrackSelection,
                // then becomes reachable through payloadReaders under that pid.
                payloadReader.onFormatChanged(adjuster, extractor.output, new TrackSelection(programNumber, key, 8192));
                payloadReaders.put(value, payloadReader);
            }
        }
        // Runs after registration, removing any reader stored under this handler's own pid.
        payloadReaders.remove(this.pid);
        // Extractor state changes only after every stream of the section has been handled.
        extractor.lastState = 0;
        extractor.output.endTracks();
        extractor.seeking = true;
    }

    @Override
    public ResolvedType resolve(final JavaTypeVariableTypeParameter javaTypeVariableTypeParameter) {
        // getClass throws NullPointerException for a null argument before any lookup.
        javaTypeVariableTypeParameter.getClass();
        // owner is invoked as a cache function first; only a null result falls through to the
        // TypeLookup held by the SocketHolder in reader.
        final CachedType cached = (CachedType)((kotlin.reflect.jvm.internal.impl.storage.b)this.owner).invoke(javaTypeVariableTypeParameter);
        if (cached != null) {
            return cached;
        }
        return ((TypeLookup)((SocketHolder)this.reader).delegate).resolve(javaTypeVariableTypeParameter);
    }

    public void setRegisterFunction(final TaggedHolder registerFunction) {
        this.reader = registerFunction;
    }

    public void useDefaultCode() {
        this.pid = 24013;
    }

    public void setUnregisterFunction(final UnregisterFunction unregisterFunction) {
        this.handlers = unregisterFunction;
    }

    public void setHolder(final MutexState holder) {
        this.counters = holder;
    }

    /**
     * Leaves every field null, so the setters must run before build, and onBegin needs the other
     * constructor.
     */
    public PmtSectionHandler() {}
}
