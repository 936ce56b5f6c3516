/*
 * Connects a FrameProcessor to an ExportVideoSampleStream owner during video export. The
 * constructor creates the processor with this object as its listener, then installs the
 * composition effects and compositor settings. A size change fetches a new output surface from the
 * owner's codec holder. Frame-available callbacks count pending frames and render them one at a
 * time up to frameLimit, unless passthrough is set. End of stream records the final timestamp and
 * signals end of input, and export errors go to errorConsumer instead of being thrown.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.transformer.ExportException;

import java.util.List;

public final class TransformerFrameListener implements VideoFrameListener {
    public final FrameProcessor frameProcessor;
    public final boolean passthrough;
    public final long startTimeUs;
    public final int frameLimit;
    public final MultiConsumer errorConsumer;
    /**
     * Guards pendingFrames and renderedFrames, which are read and written only while holding it.
     */
    public final Object lock;
    public final ExportVideoSampleStream owner;
    public int pendingFrames;
    public int renderedFrames;

    public TransformerFrameListener(
            ExportVideoSampleStream owner, Context context, FrameProcessorFactory factory,
            OutputColorInfo outputSink, DebugViewSource sourceFormat,
            TransitionPropagation settings, List effects, MultiConsumer onError,
            long startTimeUs, int frameLimit, boolean passthrough) {
        this.owner = owner;
        this.errorConsumer = onError;
        this.lock = new Object();
        this.passthrough = passthrough;
        this.startTimeUs = startTimeUs;
        this.frameLimit = frameLimit;
        this.frameProcessor =
                factory.create(
                        context,
                        outputSink,
                        sourceFormat,
                        this,
                        com.google.common.util.concurrent.l.b(),
                        startTimeUs,
                        passthrough);
        // Effects and settings are applied right after create, before any callback in this class
        // uses the processor.
        this.frameProcessor.setCompositionEffects(effects);
        this.frameProcessor.setCompositorSettings(settings);
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        SurfaceTarget consumer;
        try {
            consumer = this.owner.codecHolder.getOutputSurface(width, height);
        } catch (ExportException t) {
            this.errorConsumer.accept(t);
            // After the error is reported, the processor still receives a null surface.
            consumer = null;
        }
        this.frameProcessor.setOutputSurfaceInfo(consumer);
    }

    @Override
    public final void onOutputFrameAvailableForRendering(long presentationTimeUs, boolean isNoOpFrame) {
        // In passthrough mode frames are neither counted nor rendered here.
        if (!this.passthrough) {
            Object object = this.lock;
            synchronized (object) {
                this.pendingFrames = 1 + this.pendingFrames;
            }
            this.renderPendingFrame();
        }
    }

    /**
     * Renders at most one frame per call. The decision is made under the lock, and
     * renderOutputFrame runs outside it. For example, with pendingFrames 2, renderedFrames 4 and
     * frameLimit 5, one frame renders, leaving 1 pending and 5 rendered, and the next call renders
     * nothing. renderedFrames only grows in this code, so once it reaches frameLimit any further
     * frames just add to pendingFrames.
     */
    public final void renderPendingFrame() {
        int n2;
        Object object = this.lock;
        synchronized (object) {
            int pendingFrames = this.pendingFrames;
            int renderedFrames;
            if (pendingFrames > 0 && (renderedFrames = this.renderedFrames) < this.frameLimit) {
                n2 = 1;
                this.renderedFrames = renderedFrames + 1;
                this.pendingFrames = pendingFrames - 1;
            } else {
                n2 = 0;
            }
        }
        if (n2 != 0) {
            FrameProcessor frameProcessor = this.frameProcessor;
            frameProcessor.renderOutputFrame(-3L);
        }
    }

    @Override
    public final void onError(VideoFrameProcessingException t) {
        // Processing failures are wrapped as ExportException so errorConsumer receives one
        // exception type.
        this.errorConsumer.accept(androidx.media3.transformer.ExportException.createForVideoFrameProcessingException(t));
    }

    @Override
    public final void onEnded(long finalFramePresentationTimeUs) {
        // The timestamp is stored before signalling, so it stays set even if signalEndOfInput
        // fails.
        this.owner.fallbackTimeUs = finalFramePresentationTimeUs;
        try {
            this.owner.codecHolder.signalEndOfInput();
        } catch (ExportException t) {
            this.errorConsumer.accept(t);
        }
    }
}
