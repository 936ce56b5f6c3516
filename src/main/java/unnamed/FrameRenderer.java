package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.obrodex.android.graphics.opengl.ColorTransfer;
import com.obrodex.android.utils.entity.ColorSpaceProfile;
import kotlin.jvm.internal.Intrinsics;

public final class FrameRenderer implements SurfaceTexture.OnFrameAvailableListener {
    public int renderMode;
    public EglWindowSurface renderRequest;
    public int frameCount;
    public Float depthValue;
    public ConditionVariable releaseCondition;
    public ConditionVariable readyCondition;
    public ConditionVariable surfaceCondition;
    public ConditionVariable frameCondition;
    public boolean released;
    public HandlerThread handlerThread;
    public Handler handler;
    public TransformShaderProgram shaderProgram;
    public Lut3dEffect lutEffect;
    public Context context;
    public ColorSpaceProfile colorSpaceProfile;
    public Logger2 logger;
    public ColorTransfer colorTransfer;
    public boolean started;
    public volatile boolean running;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public EglCore eglCore;
    /** The thread the render handler runs on, and the handler that takes its messages. */
    public HandlerThread renderThread;
    public Handler renderHandler;
    /** Opened by the render thread once its outputs are set, once drawing stopped, once released. */
    public ConditionVariable outputsReady;
    public ConditionVariable drawCondition;
    public ConditionVariable resizeCondition;
    /** The LUT applied to each frame. */
    public Lut3dEffect frameListener;
    /** The colour space of the recording, the transfer its EGL surfaces use, and whether it is HDR. */
    public ColorSpaceProfile colorSpace;
    public ColorTransfer colorConfig;
    public boolean useHdrOutput;
    public boolean isActive;
    /**
     * The rotation of the frame and, in depthValue, the scale that the output message brings;
     * paused is set by a new output so that the next frame hands them to the output first.
     */
    public int rotationDegrees;
    public boolean paused;

    /**
     * Does nothing without an EGL core or with an invalid surface. The old EGL surface is
     * destroyed and set to EGL_NO_SURFACE first, so a failed create never leaves a destroyed
     * handle in the field.
     */
    public final void attachSurface(EglWindowSurface eglWindowSurface) {
        EglCore eglCore = this.eglCore;
        if (eglCore != null && eglWindowSurface.surface.isValid()) {
            if (!Intrinsics.areEqual(eglWindowSurface.eglSurface, EGL14.EGL_NO_SURFACE)) {
                eglCore.destroySurface(eglWindowSurface.eglSurface);
                eglWindowSurface.eglSurface = EGL14.EGL_NO_SURFACE;
            }
            eglWindowSurface.eglSurface = eglCore.createWindowSurface(eglWindowSurface.surface, eglWindowSurface.recordable, eglWindowSurface.bitDepth, this.colorConfig);
        }
    }

    /**
     * Makes the render surface current so the program deletion applies to this context. A failure
     * there is ignored and the program is still deleted and cleared.
     */
    public final void release() {
        EglCore eglCore = this.eglCore;
        if (eglCore != null) {
            EglWindowSurface eglWindowSurface = this.renderRequest;
            if (!(eglWindowSurface == null || Intrinsics.areEqual(eglWindowSurface.eglSurface, EGL14.EGL_NO_SURFACE))) {
                try {
                    eglCore.makeCurrent(eglWindowSurface.eglSurface);
                } catch (Exception ignored) {
                    // Failures while releasing are ignored.
                }
            }
        }
        TransformShaderProgram transformShaderProgram = this.shaderProgram;
        if (transformShaderProgram != null) {
            GLES20.glDeleteProgram(transformShaderProgram.programId);
        }
        this.shaderProgram = null;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Handler handler = this.renderHandler;
        handler.sendMessage(handler.obtainMessage(4));
    }
}
