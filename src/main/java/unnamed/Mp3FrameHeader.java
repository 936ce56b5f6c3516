/*
 * Decodes a 32-bit MPEG audio frame header into version, layer, sample rate, bitrate, samples per
 * frame, frame length and channel count. parse returns false for any header it rejects and leaves
 * the fields unchanged, so callers must check the result before reading them.
 */
package unnamed;

public final class Mp3FrameHeader {
    public int channelCount;
    public int frameLength;
    public int samplesPerFrame;
    public int version;
    public String layer;
    public int sampleRate;
    public int bitrate;

    public final boolean parse(int header) {
        // the top 11 bits form the frame sync and must all be set
        if ((header & (-2097152)) != -2097152) {
            return false;
        }
        // Version bits follow the MPEG standard: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is
        // reserved, so it is rejected.
        int versionBits = (header >>> 19) & 3;
        if (versionBits == 1) {
            return false;
        }
        // Layer bits 3, 2 and 1 mean Layer I, II and III; 0 is reserved.
        int layerBits = (header >>> 17) & 3;
        if (layerBits == 0) {
            return false;
        }
        int bitrateIndex = (header >>> 12) & 15;
        // Index 0 (free format) and index 15 (invalid) have no table entry.
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        this.version = versionBits;
        this.layer = Mp3Tables.layerTypes[3 - layerBits];
        // The table rate is used as is for MPEG-1, halved for MPEG-2 and quartered for MPEG-2.5.
        int baseRate = Mp3Tables.sampleRates[sampleRateIndex];
        this.sampleRate = baseRate;
        if (versionBits == 2) {
            this.sampleRate = baseRate / 2;
        } else if (versionBits == 0) {
            this.sampleRate = baseRate / 4;
        }
        int padding = (header >>> 9) & 1;
        int samples = 1152;
        if (layerBits == 1) {
            if (versionBits != 3) {
                samples = 576;
            }
        } else if (layerBits != 2) {
            if (layerBits != 3) {
                Checks.unreachable();
                return false;
            }
            samples = 384;
        }
        this.samplesPerFrame = samples;
        int tableIndex = bitrateIndex - 1;
        if (layerBits == 3) {
            this.bitrate = versionBits == 3 ? Mp3Tables.bitratesV1Layer1[tableIndex] : Mp3Tables.bitratesV2Layer1[tableIndex];
            this.frameLength = (this.bitrate * 12 / this.sampleRate + padding) * 4;
        } else if (versionBits == 3) {
            this.bitrate = layerBits == 2 ? Mp3Tables.bitratesV1Layer2[tableIndex] : Mp3Tables.bitratesV1Layer3[tableIndex];
            // Example: if the table gives 128000 and the rate is 44100, 128000 * 144 / 44100 = 417
            // by integer division, plus the padding bit.
            this.frameLength = this.bitrate * 144 / this.sampleRate + padding;
        } else {
            int coefficient = layerBits == 1 ? 72 : 144;
            this.bitrate = Mp3Tables.bitratesV2[tableIndex];
            // MPEG-2 and MPEG-2.5 Layer III use coefficient 72 to match their 576-sample frames.
            this.frameLength = coefficient * this.bitrate / this.sampleRate + padding;
        }
        // Channel mode 3 in bits 6–7 means mono; every other mode counts as two channels.
        this.channelCount = ((header >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
