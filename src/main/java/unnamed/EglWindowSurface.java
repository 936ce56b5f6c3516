package unnamed;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.Matrix;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.obrodex.android.utils.entity.CameraOutputType;

/**
 * One window surface that CameraRenderer draws the camera frame to (preview, record, external
 * display): the Android surface, its EGL surface once made, the output's size, flips, rotation and
 * the effects drawn on it, and the limit on how many frames per second it takes.
 */
public final class EglWindowSurface {
    /** Converts a camera frame timestamp (ns) to the presentation time of this surface (ns). */
    public interface TimestampConverter {
        long convert(long cameraTimestampNs);
    }

    public final CameraOutputType outputType;
    public Surface surface;
    public final Size size;
    /** The same size as {@link #size}, under the name the pipeline reads. */
    public final Size surfaceSize;
    public final int width;
    public final int height;
    /** A record output: drawn only while recording. */
    public final boolean recordable;
    public final int bitDepth;
    /** Highest frame rate this output takes, or null for every frame. */
    @Nullable
    public Float frameRateLimiter;
    /** The same limit under the name the pipeline reads. */
    @Nullable
    public Float frameRateLimit;
    /** A new frame-rate limit posted to the render thread (null: every frame); apply() takes it. */
    @Nullable
    public Float value;
    public boolean falseColorEnabled;
    public boolean zebrasEnabled;
    public boolean focusAssistEnabled;
    public boolean luminanceEnabled;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public final int rotation;
    public boolean enabled = true;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public final float[] transformMatrix = new float[16];
    /** Viewport as x, y, width, height (passed to glViewport in that order). */
    public Rect viewport;
    /** The camera and EGL presentation clocks are both in nanoseconds on the same monotonic base. */
    public final TimestampConverter timestampConverter = ts -> ts;
    private long lastRenderedTimestampNs = -1L;

    /**
     * defaultsMask bit 5 means no frame-rate limit; the other fields take the values given.
     */
    public EglWindowSurface(CameraOutputType outputType, Surface surface, Size size, boolean recordable, int bitDepth,
            @Nullable Float frameRateLimiter, boolean falseColorEnabled, boolean zebrasEnabled, boolean focusAssistEnabled,
            boolean luminanceEnabled, boolean flipHorizontal, boolean flipVertical, int rotation, int defaultsMask) {
        this.outputType = outputType;
        this.surface = surface;
        this.size = size;
        this.surfaceSize = size;
        this.width = size.getWidth();
        this.height = size.getHeight();
        this.recordable = recordable;
        this.bitDepth = bitDepth;
        this.frameRateLimiter = (defaultsMask & 0x20) != 0 ? null : frameRateLimiter;
        this.frameRateLimit = this.frameRateLimiter;
        this.falseColorEnabled = falseColorEnabled;
        this.zebrasEnabled = zebrasEnabled;
        this.focusAssistEnabled = focusAssistEnabled;
        this.luminanceEnabled = luminanceEnabled;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        this.rotation = rotation;
        this.viewport = new Rect(0, 0, size.getWidth(), size.getHeight());
        Matrix.setIdentityM(this.transformMatrix, 0);
    }

    /** Makes the posted limit this output's frame-rate limit and restarts the limiter. */
    public final void apply() {
        this.frameRateLimiter = this.value;
        this.frameRateLimit = this.value;
        this.lastRenderedTimestampNs = -1L;
    }

    /** Resets the viewport, the transform and the frame-rate limiter before the surface is (re)made. */
    public final void prepare() {
        this.viewport = new Rect(0, 0, size.getWidth(), size.getHeight());
        Matrix.setIdentityM(this.transformMatrix, 0);
        this.lastRenderedTimestampNs = -1L;
    }

    /**
     * Whether the frame at this timestamp goes to this surface: always without a limit, else only
     * when at least one frame interval (less 10% jitter) has passed since the last frame drawn.
     */
    public final boolean shouldRender(long cameraTimestampNs) {
        Float limit = this.frameRateLimiter;
        if (limit == null || limit <= 0f) {
            return true;
        }
        long intervalNs = (long) (1_000_000_000d / limit * 0.9d);
        if (lastRenderedTimestampNs < 0 || cameraTimestampNs - lastRenderedTimestampNs >= intervalNs) {
            lastRenderedTimestampNs = cameraTimestampNs;
            return true;
        }
        return false;
    }

    /**
     * Builds the texture transform from the camera texture's matrix, the rotation of the frame and
     * of this output, and this output's flips; a scale letterboxes the frame to 16:9.
     */
    public final void updateTransform(SurfaceTexture texture, int rotationDegrees, @Nullable Number scaleFactor) {
        float[] m = this.transformMatrix;
        texture.getTransformMatrix(m);
        if (flipVertical) {
            Matrix.translateM(m, 0, 0.0F, 1.0F, 0.0F);
            Matrix.scaleM(m, 0, 1.0F, -1.0F, 1.0F);
        }
        if (flipHorizontal) {
            Matrix.translateM(m, 0, 1.0F, 0.0F, 0.0F);
            Matrix.scaleM(m, 0, -1.0F, 1.0F, 1.0F);
        }
        float angle = rotationDegrees + rotation;
        if (angle % 360.0F != 0.0F) {
            Matrix.translateM(m, 0, 0.5F, 0.5F, 0.0F);
            Matrix.rotateM(m, 0, angle, 0.0F, 0.0F, 1.0F);
            Matrix.translateM(m, 0, -0.5F, -0.5F, 0.0F);
        }
        if (scaleFactor != null) {
            float s = scaleFactor.floatValue();
            if (s > 0.0F && s != 1.0F) {
                Matrix.translateM(m, 0, 0.5F, 0.5F, 0.0F);
                Matrix.scaleM(m, 0, 1.0F, 1.0F / s, 1.0F);
                Matrix.translateM(m, 0, -0.5F, -0.5F, 0.0F);
            }
        }
    }
}
