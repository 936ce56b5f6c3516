package unnamed;

import android.graphics.SurfaceTexture;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.obrodex.android.utils.entity.CameraOutputType;

import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

/**
 * State of one remote preview's video decoder and the renderer it draws into: the codec and its
 * surfaces, the handler threads, the audio playback, the frame geometry and the queue of encoded
 * buffers from the stream sink. DecoderTask tears it down or registers it with its frame source,
 * VideoSurfaceCallback follows the display surface, and the sink offers buffers to bufferQueue.
 */
public final class VideoDecoderState {
    /** Logs decoder events under the decoder's logger. */
    public static final class Log {
        public final Logger2 logger;

        public Log(Logger2 logger) {
            this.logger = logger;
        }

        public void log(String message) {
            logger.logDebug(message);
        }
    }

    public Log logger;
    public String name;
    /** Held while the codec and surfaces are torn down or the display surface goes away. */
    public final Semaphore semaphore = new Semaphore(1);
    public volatile boolean running;
    public FrameSource frameSource;
    public boolean codecConfigured;
    public MediaCodec codec;
    public SurfaceHolder surfaceHolder;
    public SurfaceHolder.Callback surfaceCallback;
    public SurfaceTexture surfaceTexture;
    public AudioPlaybackState audioState;
    /** Handler of the decoder's own looper thread, quit on teardown. */
    public Handler looperHandler;
    /** Handler the surface events are posted to. */
    public Handler handler;
    public ImageReader imageReader;
    public CameraRenderer renderer;
    public Surface cameraSurface;
    public Surface pendingSurface;
    public Surface outputSurface;
    public boolean dropInputFrames;
    public boolean surfaceReady;
    public boolean externalAttached;
    public boolean wideAspect;
    public int orientation;
    public int frameWidth;
    public int frameHeight;
    /** Encoded buffers from the stream sink, waiting for the decoder. */
    public final LinkedBlockingQueue<ByteBuffer> bufferQueue = new LinkedBlockingQueue<>();

    /**
     * Records the frame size, orientation and aspect, and has the renderer redo its transforms:
     * the frame's aspect ratio, the rotation, and a 16:9 letterbox when wideAspect is set.
     */
    public final void updateGeometry(int frameWidth, int frameHeight, int orientation, boolean wideAspect) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.orientation = orientation;
        this.wideAspect = wideAspect;
        CameraRenderer renderer = this.renderer;
        if (renderer == null) {
            return;
        }
        if (frameWidth > 0 && frameHeight > 0) {
            renderer.defaultAspectRatio = frameWidth / (float) frameHeight;
        }
        renderer.rotationDegrees = orientation;
        renderer.scaleFactor = wideAspect ? Float.valueOf(1.7777778F) : null;
        // The transforms read the camera texture, so they are redone on the render thread.
        renderer.renderHandler.post(renderer::updateTransforms);
    }

    /**
     * Applies the sending camera's video properties: the flips go to every output, the rotation
     * becomes the orientation, and in stealth mode the on-screen preview is switched off.
     */
    public final void applyTransform(boolean flipVertical, boolean flipHorizontal, int rotation, boolean stealthMode) {
        CameraRenderer renderer = this.renderer;
        if (renderer == null) {
            return;
        }
        for (EglWindowSurface output : renderer.outputs) {
            output.flipVertical = flipVertical;
            output.flipHorizontal = flipHorizontal;
        }
        if (renderer.findOutput(CameraOutputType.PREVIEW) != null) {
            renderer.setEnabled(!stealthMode, CameraOutputType.PREVIEW);
        }
        updateGeometry(frameWidth, frameHeight, rotation, wideAspect);
    }
}
