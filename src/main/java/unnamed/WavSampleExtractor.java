/*
 * Turns PCM data from a WAV file into samples made of whole frames. The constructor checks the
 * block size and builds the output format. initSeekMap publishes a seek map, the format and the
 * duration. readSamples buffers input up to bufferSize bytes, then writes out whole frames with
 * timestamps derived from the frame count. seek resets that count and the pending bytes to a new
 * start time.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.IOException;
import java.math.RoundingMode;
import androidx.media3.common.Format;

public final class WavSampleExtractor implements SampleExtractor {
    public final int bufferSize;
    public int bytesPending;
    public final EditingBuffer inputFormat;
    public final TrackSink extractorOutput;
    public final TrackOutput trackOutput;
    public final Format outputFormat;
    public long framesWritten;
    public long timeUs;

    public WavSampleExtractor(TrackSink extractorOutput, TrackOutput trackOutput, EditingBuffer inputFormat, String mediaTypeOverride, int pcmEncoding) throws ParserException {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.inputFormat = inputFormat;
        int n = inputFormat.channelCount;
        int n2 = inputFormat.sampleRate;
        int n3 = n * inputFormat.bitsPerSample / 8;
        // Block align must equal channels times bytes per sample; for 2 channels of 16 bits that
        // is 2 * 16 / 8 = 4.
        if (inputFormat.blockAlign != n3) {
            throw ParserException.createForMalformedContainer("Expected block size: " + n3 + "; got: " + inputFormat.blockAlign, null);
        }
        // This is bits per second: at 44100 Hz with 4-byte blocks, 8 * 44100 * 4 = 1411200, used
        // as both the average and the peak bitrate.
        int n4 = 8 * (n2 * n3);
        // Roughly a tenth of a second of audio, but at least one block: 44100 * 4 / 10 = 17640
        // bytes.
        this.bufferSize = Math.max(n3, n2 * n3 / 10);
        TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
        formatBuilder.containerMimeType = BoundsAnimations.normalizeMimeType("audio/wav");
        formatBuilder.sampleMimeType = BoundsAnimations.normalizeMimeType(mediaTypeOverride);
        formatBuilder.averageBitrate = n4;
        formatBuilder.peakBitrate = n4;
        formatBuilder.maxInputSize = this.bufferSize;
        formatBuilder.channelCount = n;
        formatBuilder.sampleRate = n2;
        formatBuilder.pcmEncoding = pcmEncoding;
        this.outputFormat = formatBuilder.build();
    }

    @Override // unnamed.SampleExtractor
    public final void initSeekMap(int n, long n2) {
        WavSeekMap extractorSeekMap = new WavSeekMap(this.inputFormat, 1, n, n2);
        this.extractorOutput.seekMap(extractorSeekMap);
        Format trackFormat = this.outputFormat;
        TrackOutput trackOutput = this.trackOutput;
        trackOutput.format(trackFormat);
        trackOutput.durationUs(extractorSeekMap.durationUs);
    }

    @Override // unnamed.SampleExtractor
    public final boolean readSamples(ExtractorInputReader extractorInputReader, long n) throws IOException {
        while (n > 0L && this.bytesPending < this.bufferSize) {
            int n2 = (int)Math.min(this.bufferSize - this.bytesPending, n);
            int sampleData = this.trackOutput.sampleData(extractorInputReader, n2, true);
            // At end of input, n is set to zero so the loop stops and the method reports that it
            // is done.
            if (sampleData == -1) {
                n = 0L;
                continue;
            }
            this.bytesPending += sampleData;
            n -= (long)sampleData;
        }
        // Only whole frames are emitted: with 10 bytes pending and a block align of 4, two frames
        // (8 bytes) are written and 2 bytes stay for the next call.
        int n3 = this.bytesPending / this.inputFormat.blockAlign;
        if (n3 > 0) {
            // The time is timeUs plus frames written divided by the sample rate, rounded down;
            // 44100 frames at 44100 Hz add 1000000 us.
            this.trackOutput.sampleMetadata(this.timeUs + Bundles.scaleLargeTimestamp(this.framesWritten, 1000000L, this.inputFormat.sampleRate, RoundingMode.DOWN), 1, n3 * this.inputFormat.blockAlign, this.bytesPending - n3 * this.inputFormat.blockAlign, null);
            this.framesWritten += n3;
            this.bytesPending -= n3 * this.inputFormat.blockAlign;
        }
        // Returns true once the requested bytes are used up or input has ended, and false when the
        // buffer filled first.
        return n <= 0L;
    }

    @Override // unnamed.SampleExtractor
    public final void seek(long n) {
        this.timeUs = n;
        this.bytesPending = 0;
        this.framesWritten = 0L;
    }
}
