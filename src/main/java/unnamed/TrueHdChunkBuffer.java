/*
 * Groups consecutive TrueHD samples into chunks of up to 16 and reports each chunk as one sample
 * through TrackOutput.sampleMetadata. sniffSample must first find a matching header in the peeked
 * bytes; until then appendSample ignores samples. flushChunk emits whatever is pending, and reset
 * returns to the unestablished state.
 */
package unnamed;

import java.io.IOException;

public final class TrueHdChunkBuffer {
    public final byte[] lookbackBuffer = new byte[10];
    public int sampleCount;
    public int chunkFlags;
    public int totalChunkSize;
    public int chunkEndOffset;
    public long chunkStartTimestamp;
    public boolean isEstablished;

    public void appendSample(TrackOutput output, long timestamp, int flags, int size, int offset, ThumbnailKey encryption) {
        CursorUtil.checkState(this.chunkEndOffset <= offset + size, "TrueHD chunk samples must be contiguous in the sample queue.");
        if (this.isEstablished) {
            int count = this.sampleCount;
            this.sampleCount = count + 1;
            // The first sample of a chunk fixes its timestamp and flags and restarts the size
            // total.
            if (count == 0) {
                this.chunkStartTimestamp = timestamp;
                this.chunkFlags = flags;
                this.totalChunkSize = 0;
            }

            this.totalChunkSize += size;
            this.chunkEndOffset = offset;
            // A full chunk is emitted at once, e.g. 16 samples of 1000 bytes give one entry of
            // size 16000 at the first sample's timestamp.
            if (this.sampleCount >= 16) {
                this.flushChunk(output, encryption);
            }
        }

    }

    public void flushChunk(TrackOutput output, ThumbnailKey encryption) {
        if (this.sampleCount > 0) {
            output.sampleMetadata(this.chunkStartTimestamp, this.chunkFlags, this.totalChunkSize, this.chunkEndOffset, encryption);
            this.sampleCount = 0;
        }

    }

    public void reset() {
        this.isEstablished = false;
        this.sampleCount = 0;
    }

    public void sniffSample(ExtractorInputReader input) throws IOException {
        if (!this.isEstablished) {
            input.readInto(0, this.lookbackBuffer.length, this.lookbackBuffer);
            input.resetPeek();
            byte[] header = this.lookbackBuffer;
            int samplesPerUnit = 0;
            if (header[4] == -8 && header[5] == 114 && header[6] == 111 && (header[7] & 254) == 186) {
                // The shifted value is at least 40, so a matching header always sets
                // isEstablished, e.g. a 3-bit field of 3 gives 40 << 3 = 320.
                samplesPerUnit = 40 << ((header[(header[7] & 255) == 187 ? 9 : 8] >> 4) & 7);
            }

            if (samplesPerUnit != 0) {
                this.isEstablished = true;
            }
        }

    }
}
