/*
 * Holds the FLAC STREAMINFO fields of a stream, either parsed from raw bytes or passed in
 * directly, together with an optional seek table and metadata. Sample rate and bit depth are also
 * stored as small codes from table lookups, and an unsupported value gives -1. Instances never
 * change: the with methods return copies with merged metadata or a replaced seek table, and
 * toFormat turns the values into a media3 Format for a FLAC track.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;
import androidx.media3.common.Format;

public final class FlacStreamInfo {

    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRateHz;
    public final int sampleRateCode;
    public final int channels;
    public final int bitsPerSample;
    public final int bitDepthCode;
    public final long totalSamples;
    public final TypedHolder seekTable;
    public final Metadata metadata;

    /**
     * The codes are computed here from sampleRateHz and bitsPerSample rather than passed in, so
     * they always match those values.
     */
    public FlacStreamInfo(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRateHz, int channels, int bitsPerSample, long totalSamples, TypedHolder seekTable, Metadata metadata) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRateHz = sampleRateHz;
        this.sampleRateCode = FlacStreamInfo.sampleRateToCode(sampleRateHz);
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.bitDepthCode = FlacStreamInfo.bitsPerSampleToCode(bitsPerSample);
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.metadata = metadata;
    }

    /**
     * Starts at byte offset times 8 and reads fields of 16, 16, 24, 24, 20, 3, 5 and 36 bits. The
     * 3-bit and 5-bit fields store channels and bits per sample minus one, so raw values 1 and 15
     * give 2 channels and 16 bits. Seek table and metadata start null.
     */
    public FlacStreamInfo(byte[] data, int offset) {
        BitReader reader = new BitReader(data, data.length);
        reader.setBitPosition(offset * 8);
        this.minBlockSize = reader.readBits(16);
        this.maxBlockSize = reader.readBits(16);
        this.minFrameSize = reader.readBits(24);
        this.maxFrameSize = reader.readBits(24);
        this.sampleRateHz = reader.readBits(20);
        this.sampleRateCode = FlacStreamInfo.sampleRateToCode(this.sampleRateHz);
        this.channels = reader.readBits(3) + 1;
        this.bitsPerSample = reader.readBits(5) + 1;
        this.bitDepthCode = FlacStreamInfo.bitsPerSampleToCode(this.bitsPerSample);
        this.totalSamples = reader.readLong(36);
        this.seekTable = null;
        this.metadata = null;
    }

    /**
     * Only 8, 12, 16, 20, 24 and 32 map to codes, giving 1, 2, 4, 5, 6 and 7; any other depth
     * gives -1. For example, 16 gives 4.
     */
    public static int bitsPerSampleToCode(int n) {
        if (n != 8) {
            if (n != 12) {
                if (n != 16) {
                    if (n != 20) {
                        if (n != 24) return n == 32 ? 7 : -1;
                        return 6;
                    }
                    return 5;
                }
                return 4;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Lists 11 rates. The 192000 case falls out of the switch to the final return 3, and any rate
     * not listed gives -1. For example, 44100 gives 9.
     */
    public static int sampleRateToCode(int n) {
        switch (n) {
            default: {
                return -1;
            }
            case 8000: {
                return 4;
            }
            case 16000: {
                return 5;
            }
            case 22050: {
                return 6;
            }
            case 24000: {
                return 7;
            }
            case 32000: {
                return 8;
            }
            case 44100: {
                return 9;
            }
            case 48000: {
                return 10;
            }
            case 88200: {
                return 1;
            }
            case 96000: {
                return 11;
            }
            case 176400: {
                return 2;
            }
            case 192000: 
        }
        return 3;
    }

    /**
     * Computes totalSamples times 1,000,000 divided by sampleRateHz in integer microseconds, so
     * 441000 samples at 44100 Hz give 10,000,000. A zero total returns the sentinel Long.MIN_VALUE
     * + 1 instead. A zero sample rate with a nonzero total divides by zero.
     */
    public final long getDurationUs() {
        if (this.totalSamples == 0L) {
            return -9223372036854775807L;
        }
        return this.totalSamples * 1000000L / (long)this.sampleRateHz;
    }

    public final Format toFormat(byte[] bArray, Metadata metadata) {
        // Writes 0x80 into byte 4 of the caller's array, which must hold at least 5 bytes, before
        // that same array becomes the only initialization-data entry.
        bArray[4] = -128;
        int n = this.maxFrameSize;
        // A maxFrameSize of zero or less becomes -1 for maxInputSize.
        int n2 = n <= 0 ? -1 : n;
        // The given metadata is merged into this stream's metadata, or used alone when this stream
        // has none.
        Metadata metadata2 = this.metadata != null ? this.metadata.merge(metadata) : metadata;
        FormatBuilder builder = new FormatBuilder();
        builder.customMimeType = MimeTypes.mimeOf("audio/flac");
        builder.maxInputSize = n2;
        builder.accessibilityChannel = this.channels;
        builder.tileCountHorizontal = this.sampleRateHz;
        builder.cueReplacementBehavior = AppConstants.getPcmEncoding(this.bitsPerSample, ByteOrder.LITTLE_ENDIAN);
        builder.initializationData = Collections.singletonList(bArray);
        builder.metadata = metadata2;
        return builder.build();
    }

    public final FlacStreamInfo withMetadata(List list) {
        // Parses Vorbis comments from the list and merges them the same way, keeping the seek
        // table.
        Metadata metadata = VorbisCommentParser.parseVorbisComments(list);
        Metadata merged = null != this.metadata ? this.metadata.merge(metadata) : metadata;
        return new FlacStreamInfo(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRateHz, this.channels, this.bitsPerSample, this.totalSamples, this.seekTable, merged);
    }

    public final FlacStreamInfo withSeekPoints(ImmutableList immutableList) {
        // Wraps the list as Metadata and merges it, leaving seekTable as it was. withSeekTable
        // below replaces only the table.
        Metadata metadata = new Metadata(immutableList);
        Metadata merged = null != this.metadata ? this.metadata.merge(metadata) : metadata;
        return new FlacStreamInfo(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRateHz, this.channels, this.bitsPerSample, this.totalSamples, this.seekTable, merged);
    }

    public final FlacStreamInfo withSeekTable(TypedHolder typedHolder) {
        return new FlacStreamInfo(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRateHz, this.channels, this.bitsPerSample, this.totalSamples, typedHolder, this.metadata);
    }
}
