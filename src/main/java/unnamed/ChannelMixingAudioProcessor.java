/*
 * Remixes PCM audio from one channel count to another, using one mixing matrix per input channel
 * count, keyed by that count in mixingMatrices. onConfigure checks the format and uses the
 * matching matrix to report the output format. queueInput then fetches the same matrix from the
 * stored input format and mixes whole frames into a freshly sized output buffer.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ChannelMixingAudioProcessor extends BufferedAudioProcessor {
    public SparseArray mixingMatrices;

    @Override
    public final AudioStreamFormat onConfigure(AudioStreamFormat audioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        if (!CodecUtilsKt.isSupportedFormat(audioFormat)) {
            throw new AudioProcessor$UnhandledAudioFormatException(audioFormat);
        }
        // Rejecting an input channel count with no matrix at configure time is what lets
        // queueInput require the matrix to be non-null.
        MixingMatrix mixingMatrix = (MixingMatrix) this.mixingMatrices.get(audioFormat.channelCount);
        if (mixingMatrix == null) {
            throw new AudioProcessor$UnhandledAudioFormatException("No mixing matrix for input channel count", audioFormat);
        }
        // An identity matrix reports NOT_SET instead of an output format, so the audio passes
        // through unchanged. A zero matrix is mixed like any other and gives silence.
        if (mixingMatrix.isIdentity) {
            return AudioStreamFormat.NOT_SET;
        }
        return new AudioStreamFormat(audioFormat.sampleRate, mixingMatrix.outputChannelCount, audioFormat.encoding);
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        MixingMatrix mixingMatrix = (MixingMatrix) this.mixingMatrices.get(this.inputAudioFormat.channelCount);
        Objects.requireNonNull(mixingMatrix);
        int remaining = byteBuffer.remaining();
        AudioStreamFormat audioFormat = this.inputAudioFormat;
        // Only whole frames are counted. For example, 10 bytes at 4 bytes per frame gives 2
        // frames, and with 2 bytes per output frame the output buffer gets 4 bytes.
        int frameCount = remaining / audioFormat.bytesPerFrame;
        ByteBuffer replaceOutputBuffer = replaceOutputBuffer(this.outputAudioFormat.bytesPerFrame * frameCount);
        CodecUtilsKt.mixAudioBlocks(byteBuffer, this.inputAudioFormat, replaceOutputBuffer, this.outputAudioFormat, mixingMatrix, frameCount, false);
        ((Buffer) replaceOutputBuffer).flip();
    }
}
