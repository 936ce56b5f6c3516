/*
 * Supplies encoded video samples for export by tying the frame processor shared through
 * sharedState to the encoder held in codecHolder. createInput registers each input stream with the
 * frame graph and returns a FrameGraphInput bound to the shared start time. getOutputBuffer and
 * getOutputFormat pull results from the encoder, rewriting a zero timestamp in one case and adding
 * encoder padding. isReady and signalEndOfStream read and change the shared renderedFrames count
 * under the shared lock.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.common.C;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.transformer.ExportException;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicLong;
import androidx.media3.common.Format;

public final class ExportVideoSampleStream extends SampleExporterBase {
    public SampleBuffer outputBuffer;
    public EncoderHolder codecHolder;
    public TransformerFrameListener sharedState;

    /**
     * Presentation time of the last buffer returned. While it is zero, signalEndOfStream sets
     * endOfStreamSignalled.
     */
    public long lastOutputTimeUs;
    public boolean endOfStreamSignalled;
    /**
     * Timestamp used in place of a zero presentation time; C.TIME_UNSET turns the substitution
     * off. Volatile, so reads on other threads see the latest write.
     */
    public volatile long fallbackTimeUs;

    public ExportVideoSampleStream(Format format, ExportSink downstreamExporter) {
        super(format, downstreamExporter);
    }

    @Override
    public SampleInput createInput(MediaItemWrapper wrapper, Format format, int streamIndex) throws ExportException {
        try {
            // declares the checked exception for the catch below
            if (false) {
                throw (VideoFrameProcessingException) null;
            }
            // Any VideoFrameProcessingException from here on is converted into an ExportException
            // in the catch.
            FrameGraph proc = sharedState.frameProcessor;
            proc.registerInput(streamIndex);

            long streamOffset = sharedState.startTimeUs;
            FrameGraphInput sink = new FrameGraphInput();
            sink.graph = proc;
            sink.inputIndex = streamIndex;
            sink.startTimeUs = streamOffset;
            // Each input gets its own counter, starting at zero.
            sink.counter = new AtomicLong();

            // The fence orders the sink's field writes before it is returned.
            VarHandle.storeStoreFence();
            return sink;
        } catch (VideoFrameProcessingException vfpe) {
            throw ExportException.createForVideoFrameProcessingException(vfpe);
        }
    }

    @Override
    public SampleBuffer getOutputBuffer() {
        SampleBuffer buffer = this.outputBuffer;

        EncoderCodec codec = codecHolder.encoder;
        // With no encoder the data is null and the method returns null.
        buffer.data = codec != null ? codec.getOutputByteBuffer() : null;

        if (outputBuffer.data == null) {
            return null;
        }

        // info is non-null only when an encoder exists and reports a dequeued output buffer;
        // otherwise requireNonNull throws NullPointerException.
        MediaCodec.BufferInfo info = codecHolder.encoder != null ? codecHolder.encoder.maybeDequeueOutputBuffer(false) ? codecHolder.encoder.outputBufferInfo : null : null;
        java.util.Objects.requireNonNull(info);

        // A zero timestamp is replaced only if the frame processor's zero-timestamp flag equals
        // endOfStreamSignalled, fallbackTimeUs is set and the buffer holds data. For example, time
        // 0, flag false, endOfStreamSignalled false, fallback 5000 and size 10 give time 5000.
        boolean startsAtZero = info.presentationTimeUs == 0L
                && sharedState.frameProcessor.hasProducedFrameWithTimestampZero() == endOfStreamSignalled;
        boolean gapBeforeZeroTimestamp = fallbackTimeUs != C.TIME_UNSET && info.size > 0;
        if (startsAtZero && gapBeforeZeroTimestamp) {
            info.presentationTimeUs = fallbackTimeUs;
        }

        outputBuffer.timeUs = info.presentationTimeUs;
        outputBuffer.setFlags(info.flags);

        // Stored after any rewrite, so a replaced zero is recorded as the fallback time.
        lastOutputTimeUs = info.presentationTimeUs;
        return this.outputBuffer;
    }

    @Override
    public Format getOutputFormat() {
        // Returns null while no encoder exists.
        if (codecHolder.encoder == null) {
            return null;
        }

        EncoderCodec codec = codecHolder.encoder;
        // The dequeue attempt runs before outputFormat is read; its boolean result is ignored.
        codec.maybeDequeueOutputBuffer(false);

        Format format = codec.outputFormat;
        // Nonzero padding yields a rebuilt format carrying it; zero padding returns the encoder's
        // format unchanged.
        if (format != null && codecHolder.encoderPadding != 0) {
            TrackFormatBuilder builder = format.buildUpon();
            builder.encoderPadding = codecHolder.encoderPadding;
            return builder.build();
        }

        return format;
    }

    @Override
    public boolean isReady() {
        // An ended encoder makes the stream ready whatever the frame processor's state.
        boolean codecReady = codecHolder.encoder != null && codecHolder.encoder.isEnded();
        if (codecReady) {
            return true;
        }

        boolean frameProcessorReady;
        TransformerFrameListener shared = sharedState;
        // In passthrough mode only the encoder can make the stream ready.
        if (shared.passthrough) {
            frameProcessorReady = false;
        } else {
            boolean hasExportStartTime = shared.owner.fallbackTimeUs != C.TIME_UNSET;

            synchronized (shared.lock) {
                // Otherwise the stream is ready only when the count is zero and the owner's
                // fallbackTimeUs is set; the count is read under the shared lock.
                boolean noFramesReceivedYet = shared.renderedFrames == 0;
                frameProcessorReady = noFramesReceivedYet && hasExportStartTime;
            }
        }

        return frameProcessorReady;
    }

    @Override
    public void release() {
        // The frame processor is released first, then the encoder if there is one; released is set
        // even when there was no encoder.
        sharedState.frameProcessor.release();
        if (codecHolder.encoder != null) {
            codecHolder.encoder.release();
        }
        codecHolder.released = true;
    }

    @Override
    public void signalEndOfStream() {
        // A zero last output time sets endOfStreamSignalled, which changes the timestamp check in
        // getOutputBuffer.
        if (lastOutputTimeUs == 0L) {
            endOfStreamSignalled = true;
        }

        if (codecHolder.encoder != null) {
            codecHolder.encoder.releaseOutputBuffer();
        }

        TransformerFrameListener shared = sharedState;
        if (shared.passthrough) {
            return;
        }

        synchronized (shared.lock) {
            // Throws IllegalStateException when renderedFrames is already zero, so the count never
            // drops below zero.
            com.google.common.base.Preconditions.checkState(shared.renderedFrames > 0);
            shared.renderedFrames--;
        }

        // Runs after the lock is released and the count has been lowered.
        shared.renderPendingFrame();
    }
}
