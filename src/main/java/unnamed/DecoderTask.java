/*
 * Runs one of three jobs on a VideoDecoderState, chosen by mode: mode 0 tears the decoder down,
 * mode 1 queues it on its FrameSource and schedules a flush, and any other value rebinds the
 * renderer's EXTERNAL camera output to a Surface over the decoder's SurfaceTexture. Every branch
 * reads the decoder field, so a task built with the int-only constructor needs decoder assigned
 * before run is called. Modes 0 and 1 insist on the main looper before touching
 * FrameSource.pendingStates, whose entries pair a flag (true from mode 1, false from mode 0) with
 * the decoder.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.obrodex.android.utils.entity.CameraOutputType;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DecoderTask implements Runnable {
    public final int mode;
    public VideoDecoderState decoder;

    /**
     * Leaves decoder null; run dereferences it in every mode, so callers must assign the field
     * first.
     */
    public DecoderTask(int mode) {
        this.mode = mode;
    }

    /** Tears the given decoder down (mode 0). */
    public DecoderTask(VideoDecoderState decoder) {
        this.mode = 0;
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final VideoDecoderState To = this.decoder;
                To.logger.log("Releasing decoder ".concat(To.name));
                try {
                    // The semaphore is held across codec, surface and audio teardown and released
                    // before the looper is quit and the image reader is closed.
                    To.semaphore.acquire();
                    To.running = false;
                    FrameSource frameSource = To.frameSource;
                    // Throws IllegalStateException when called off the main thread, so
                    // pendingStates is only changed from the main looper.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) throw new IllegalStateException("Check failed.");
                    // Unlike mode 1, this appends the false entry without posting flushTask.
                    frameSource.pendingStates.add(new Pair<>(false, To));
                    // The flag is read and cleared before the release, so a second mode-0 run
                    // finds it false and does not release the codec again.
                    final boolean codecConfigured = To.codecConfigured;
                    To.codecConfigured = false;
                    if (codecConfigured) {
                        MediaCodec codec = To.codec;
                        if (codec == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("codec");
                            throw null;
                        }
                        codec.release();
                    }

                    // The callback is removed only when a SurfaceHolder is attached; the
                    // SurfaceTexture is released and nulled so the default branch would build a
                    // fresh one.
                    SurfaceHolder surfaceHolder = To.surfaceHolder;
                    if (surfaceHolder != null) {
                        surfaceHolder.removeCallback(To.surfaceCallback);
                    }
                    SurfaceTexture surfaceTexture = To.surfaceTexture;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    To.surfaceTexture = null;

                    final AudioPlaybackState audioState = To.audioState;
                    // Each audio flag is cleared before its cleanup, so a repeated teardown skips
                    // both: a playing state cancels every queued job with a null cause and empties
                    // the queue, and a paused state stops and releases the AudioTrack.
                    if (audioState.playing) {
                        audioState.playing = false;
                        for (CancellableJob job : (ArrayList<CancellableJob>) audioState.queue) {
                            job.cancel(null);
                        }
                        audioState.queue.clear();
                    }
                    if (audioState.paused) {
                        audioState.paused = false;
                        final AudioTrack audioTrack = audioState.audioTrack;
                        if (audioTrack == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                            throw null;
                        }
                        audioTrack.stop();
                        AudioTrack audioTrack2 = audioState.audioTrack;
                        if (audioTrack2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                            throw null;
                        }
                        audioTrack2.release();
                    }
                    To.semaphore.release();
                    // quitSafely lets messages already due on the decoder's looper run before the
                    // looper stops.
                    To.looperHandler.getLooper().quitSafely();
                    ImageReader imageReader = To.imageReader;
                    // The listener is detached before the reader is closed, and the field is
                    // nulled so a later teardown skips both calls.
                    if (imageReader != null) imageReader.setOnImageAvailableListener(null, null);
                    ImageReader imageReader2 = To.imageReader;
                    if (imageReader2 != null) imageReader2.close();
                    To.imageReader = null;
                } catch (InterruptedException e) {
                    // An interrupt while waiting means the semaphore was never acquired, so
                    // teardown ends here and the exception is rethrown unchecked.
                    throw sneakyThrow(e);
                }
            }
            break;
            case 1: {
                VideoDecoderState To = this.decoder;

                FrameSource frameSource = To.frameSource;
                if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) throw new IllegalStateException("Check failed.");
                frameSource.pendingStates.add(new Pair<>(true, To));
                // While dispatchPending is true, further mode-1 runs only append their pair; for
                // example two mode-1 runs in a row starting from false add two pairs and post
                // flushTask once.
                if (!frameSource.dispatchPending) {
                    frameSource.dispatchPending = true;
                    frameSource.handler.post(frameSource.flushTask);
                }
           }
            break;
            default: {
                VideoDecoderState To = this.decoder;

                CameraRenderer renderer = To.renderer;
                CameraOutputType type = CameraOutputType.EXTERNAL;
                // Nothing happens when the renderer has no EXTERNAL output.
                EglWindowSurface output = renderer.findOutput(type);
                if (output != null) {
                    // The output is disabled and cameraSurface cleared before the new Surface
                    // exists, then the Surface is handed back to the renderer for the same
                    // EXTERNAL type.
                    renderer.setEnabled(false, output.outputType);
                    To.cameraSurface = null;
                    // An existing SurfaceTexture is reused; only when none exists is one created
                    // with a 1920 by 1080 default buffer size.
                    if (To.surfaceTexture == null) {
                        SurfaceTexture newSurface = new SurfaceTexture(-500);
                        newSurface.setDefaultBufferSize(1920, 1080);
                        To.surfaceTexture = newSurface;
                    }
                    // A new Surface wraps the texture on every run, even when the texture itself
                    // was reused.
                    Surface surface = new Surface(To.surfaceTexture);
                    To.cameraSurface = surface;
                    renderer.setOutputSurface(surface, type);
                }
            }
            break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and erased;
        // the method never returns, and its RuntimeException return type only lets callers write
        // throw sneakyThrow(e) to end the path.
        throw (T) thrown;
    }
}
