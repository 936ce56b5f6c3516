/*
 * Runs the camera renderer's EGL and GL lifecycle on the given looper, dispatching on msg.what.
 * Case 0 rebuilds the contexts, the offscreen surface and the camera texture for a new output set.
 * Case 5 swaps outputs while keeping the contexts, 4 draws a frame, 2 stops frame callbacks, 1
 * tears down surfaces and textures, and 3 releases the contexts. All state lives in the shared
 * CameraRenderer. Cases 0, 1, 3 and 5 open a ConditionVariable in a finally block, so threads
 * waiting on it wake even when a step throws.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.obrodex.android.graphics.opengl.ColorTransfer;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles rendering-related messages on the render thread.
 *
 * <p>Processes lifecycle updates (surface/output changes) and triggers GL drawing when a new frame is available.
 */
public final class RenderHandler extends Handler {
    public final CameraRenderer renderer;

    public RenderHandler(CameraRenderer renderer, Looper looper) {
        super(looper);
        this.renderer = renderer;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Field references are copied into locals when each message starts. outputs is a
        // CopyOnWriteArrayList, so each loop below walks a snapshot, and clear or applyOutputs
        // cannot disturb an iteration in progress.
        CameraRenderer cameraRenderer = this.renderer;
        ColorSpaceProfile colorSpaceProfile = cameraRenderer.colorSpace;
        Logger2 loggerLogger = cameraRenderer.logger;
        ColorTransfer transfer = cameraRenderer.colorTransfer;
        ConditionVariable conditionVariable = cameraRenderer.cameraSurfaceReady;
        CopyOnWriteArrayList<EglWindowSurface> copyOnWriteArrayList = cameraRenderer.outputs;
        // msg must be non-null; an unknown what falls through to default and is ignored.
        msg.getClass();
        switch (msg.what) {
            case 0:
                // msg.obj must be a non-null OutputsMessage. This check and cast run before the
                // try, so if they throw, the finally is skipped and cameraSurfaceReady keeps its
                // state.
                Object obj = msg.obj;
                obj.getClass();
                OutputsMessage outputsMessage = (OutputsMessage) obj;
                try {
                    // The current output EGL surfaces are destroyed while the old cores still
                    // exist, each with the core that selectEglCore picks for it; outputs holding
                    // EGL_NO_SURFACE are skipped.
                    Iterator<EglWindowSurface> it = copyOnWriteArrayList.iterator();
                    while (it.hasNext()) {
                        EglWindowSurface renderOutput = it.next();
                        if (!Intrinsics.areEqual(renderOutput.eglSurface, EGL14.EGL_NO_SURFACE)) {
                            EglCore eglCoreSelectEglCore = cameraRenderer.selectEglCore(renderOutput);
                            if (eglCoreSelectEglCore != null) {
                                eglCoreSelectEglCore.destroySurface(renderOutput.eglSurface);
                            }
                        }
                    }
                    // Setting active makes the next drawn frame (case 4) call updateTransforms
                    // once before rendering.
                    cameraRenderer.active = true;
                    cameraRenderer.applyOutputs(outputsMessage);
                    // GL resources are released and both old cores torn down before a new main
                    // core is built at the profile's bit depth. The secondary core is nulled, so
                    // one survives only if it is recreated for a 10-bit profile with an 8-bit
                    // output.
                    cameraRenderer.releaseGl();
                    EglCore eglCore7 = cameraRenderer.eglCore;
                    if (eglCore7 != null) {
                        eglCore7.release();
                    }
                    EglCore eglCore8 = cameraRenderer.secondaryEglCore;
                    if (eglCore8 != null) {
                        eglCore8.release();
                    }
                    cameraRenderer.secondaryEglCore = null;
                    int bitDepth = colorSpaceProfile.getBitDepth();
                    cameraRenderer.eglCore = new EglCore(bitDepth, transfer, loggerLogger);
                    // A 10-bit pipeline gets a shared 8-bit context when any output is 8-bit.
                    if (colorSpaceProfile.getBitDepth() == 10 && !copyOnWriteArrayList.isEmpty()) {
                        Iterator<EglWindowSurface> it2 = copyOnWriteArrayList.iterator();
                        while (it2.hasNext()) {
                            if (it2.next().bitDepth == 8) {
                                EglCore eglCore9 = cameraRenderer.eglCore;
                                eglCore9.getClass();
                                cameraRenderer.secondaryEglCore = new EglCore(eglCore9.context, 8, transfer, loggerLogger);
                                break;
                            }
                        }
                    }
                    EglCore eglCore10 = cameraRenderer.eglCore;
                    eglCore10.getClass();
                    int bitDepth2 = colorSpaceProfile.getBitDepth();
                    // 1x1 offscreen surface: EGL_WIDTH, EGL_HEIGHT, EGL_NONE
                    int[] attribList = {12375, 1, 12374, 1, 12344};
                    // Stays null if the config for the depth is missing, if creation returns null,
                    // or if the depth is neither 8 nor 10. Each of these cases logs an error
                    // without throwing, and the null then becomes eglSurface and is passed to
                    // makeCurrent.
                    EGLSurface eGLSurfaceCreatePbufferSurface = null;
                    if (bitDepth2 == 8) {
                        EGLConfig config8 = eglCore10.config8;
                        if (config8 != null) {
                            EGLSurface eGLSurfaceEglCreatePbufferSurface = EGL14.eglCreatePbufferSurface(eglCore10.display, config8, attribList, 0);
                            MediaCodecUtils.checkEglError("eglCreatePbufferSurface");
                            if (eGLSurfaceEglCreatePbufferSurface == null) {
                                loggerLogger.logError("Pbuffer surface was null", false);
                            } else {
                                eGLSurfaceCreatePbufferSurface = eGLSurfaceEglCreatePbufferSurface;
                            }
                        } else {
                            loggerLogger.logError("Required EGLConfig for offscreen surface was not initialized.", false);
                        }
                    } else if (bitDepth2 != 10) {
                        loggerLogger.logError("Unsupported bit depth: " + bitDepth2, false);
                    } else {
                        EGLConfig config10 = eglCore10.config10;
                        if (config10 != null) {
                            EGLSurface eGLSurfaceEglCreatePbufferSurface2 = EGL14.eglCreatePbufferSurface(eglCore10.display, config10, attribList, 0);
                            MediaCodecUtils.checkEglError("eglCreatePbufferSurface");
                            if (eGLSurfaceEglCreatePbufferSurface2 == null) {
                                loggerLogger.logError("Pbuffer surface was null", false);
                            } else {
                                eGLSurfaceCreatePbufferSurface = eGLSurfaceEglCreatePbufferSurface2;
                            }
                        } else {
                            loggerLogger.logError("Required EGLConfig for offscreen surface was not initialized.", false);
                        }
                    }
                    cameraRenderer.eglSurface = eGLSurfaceCreatePbufferSurface;
                    EglCore eglCore11 = cameraRenderer.eglCore;
                    eglCore11.getClass();
                    eglCore11.makeCurrent(cameraRenderer.eglSurface);
                    // The previous camera texture, SurfaceTexture and Surface are released only
                    // after the new context is current; a texture id of 0 is skipped.
                    int i = cameraRenderer.cameraTextureId;
                    if (i != 0) {
                        GLES20.glDeleteTextures(1, new int[]{i}, 0);
                    }
                    SurfaceTexture surfaceTexture4 = cameraRenderer.cameraTexture;
                    if (surfaceTexture4 != null) {
                        surfaceTexture4.release();
                    }
                    Surface surface = cameraRenderer.cameraSurface;
                    if (surface != null) {
                        surface.release();
                    }
                    // A new external texture receives camera frames through a SurfaceTexture whose
                    // frame listener is the renderer, with its buffer sized to mainOutput. A null
                    // mainOutput throws UninitializedPropertyAccessException.
                    cameraRenderer.cameraTextureId = MediaCodecUtils.createExternalTexture();
                    SurfaceTexture surfaceTexture5 = new SurfaceTexture(cameraRenderer.cameraTextureId);
                    surfaceTexture5.setOnFrameAvailableListener(cameraRenderer);
                    EglWindowSurface renderOutput8 = cameraRenderer.mainOutput;
                    if (renderOutput8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainOutput");
                        throw null;
                    }
                    int width = renderOutput8.size.getWidth();
                    EglWindowSurface renderOutput9 = cameraRenderer.mainOutput;
                    if (renderOutput9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainOutput");
                        throw null;
                    }
                    surfaceTexture5.setDefaultBufferSize(width, renderOutput9.size.getHeight());
                    cameraRenderer.cameraSurface = new Surface(surfaceTexture5);
                    EglWindowSurface renderOutput10 = cameraRenderer.mainOutput;
                    if (renderOutput10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainOutput");
                        throw null;
                    }
                    float width2 = renderOutput10.size.getWidth();
                    EglWindowSurface renderOutput11 = cameraRenderer.mainOutput;
                    if (renderOutput11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainOutput");
                        throw null;
                    }
                    // The aspect ratio is width over height as floats; for example, a 1920x1080
                    // main output gives 1920 / 1080 ≈ 1.778.
                    cameraRenderer.defaultAspectRatio = width2 / renderOutput11.size.getHeight();
                    cameraRenderer.cameraTexture = surfaceTexture5;
                    surfaceTexture5.updateTexImage();
                    if (cameraRenderer.eglCore != null) {
                        // Each output is set up again with configureOutput, and then GL objects
                        // and transforms are rebuilt for the new state.
                        for (EglWindowSurface renderOutput12 : copyOnWriteArrayList) {
                            renderOutput12.getClass();
                            cameraRenderer.configureOutput(renderOutput12);
                        }
                    }
                    cameraRenderer.initializeGl();
                    cameraRenderer.updateTransforms();
                    return;
                } finally {
                    // Opened in finally, so threads waiting for the camera surface wake even when
                    // setup throws.
                    conditionVariable.open();
                }
            case 1:
                try {
                    // Closed first, so waiters on cameraSurfaceReady block until a later case 0 or
                    // 5 opens it again.
                    conditionVariable.close();
                    cameraRenderer.releaseGl();
                    // Teardown runs in this order: GL resources, each output's EGL surface, the
                    // camera texture, the output list, then the offscreen pbuffer. The EGL cores
                    // stay alive until case 3.
                    Iterator<EglWindowSurface> it3 = copyOnWriteArrayList.iterator();
                    while (it3.hasNext()) {
                        EglWindowSurface renderOutput3 = it3.next();
                        if (!Intrinsics.areEqual(renderOutput3.eglSurface, EGL14.EGL_NO_SURFACE)) {
                            EglCore eglCoreSelectEglCore2 = cameraRenderer.selectEglCore(renderOutput3);
                            if (eglCoreSelectEglCore2 != null) {
                                eglCoreSelectEglCore2.destroySurface(renderOutput3.eglSurface);
                            }
                        }
                    }
                    GLES20.glDeleteTextures(1, new int[]{cameraRenderer.cameraTextureId}, 0);
                    copyOnWriteArrayList.clear();
                    EglCore eglCore2 = cameraRenderer.eglCore;
                    if (eglCore2 != null) {
                        eglCore2.destroySurface(cameraRenderer.eglSurface);
                    }
                    // eglSurface becomes EGL_NO_SURFACE, which case 3 checks so it does not
                    // destroy the surface a second time.
                    cameraRenderer.eglSurface = EGL14.EGL_NO_SURFACE;
                    return;
                } finally {
                    // releaseDone opens even if teardown throws.
                    cameraRenderer.releaseDone.open();
                }
            case 2:
                SurfaceTexture surfaceTexture = cameraRenderer.cameraTexture;
                if (surfaceTexture != null) {
                    // Removing the listener stops the renderer from receiving further
                    // frame-available callbacks from this texture before frameSignal opens.
                    surfaceTexture.setOnFrameAvailableListener(null);
                }
                cameraRenderer.frameSignal.open();
                return;
            case 3:
                ConditionVariable conditionVariable2 = cameraRenderer.outputsReady;
                try {
                    // Releases the camera texture, then the offscreen surface, the main core and
                    // the secondary core, nulling each so later messages see them as gone; case 4
                    // returns early once eglCore is null.
                    SurfaceTexture surfaceTexture2 = cameraRenderer.cameraTexture;
                    if (surfaceTexture2 != null) {
                        surfaceTexture2.release();
                    }
                    cameraRenderer.cameraTexture = null;
                    if (!Intrinsics.areEqual(cameraRenderer.eglSurface, EGL14.EGL_NO_SURFACE)) {
                        EglCore eglCore3 = cameraRenderer.eglCore;
                        if (eglCore3 != null) {
                            eglCore3.destroySurface(cameraRenderer.eglSurface);
                        }
                        cameraRenderer.eglSurface = EGL14.EGL_NO_SURFACE;
                    }
                    EglCore eglCore4 = cameraRenderer.eglCore;
                    if (eglCore4 != null) {
                        eglCore4.release();
                    }
                    cameraRenderer.eglCore = null;
                    EglCore eglCore5 = cameraRenderer.secondaryEglCore;
                    if (eglCore5 != null) {
                        eglCore5.release();
                    }
                    cameraRenderer.secondaryEglCore = null;
                    return;
                } finally {
                    // outputsReady opens even if a release throws.
                    conditionVariable2.open();
                }
            case 4:
                // Drawing needs the main core, a real EGL surface on mainOutput, a successful
                // ensureMainContext, and a camera texture whose updateTexImage does not throw. Any
                // failure drops the frame silently, while a null mainOutput throws.
                if (cameraRenderer.eglCore == null) {
                    return;
                }
                EglWindowSurface renderOutput4 = cameraRenderer.mainOutput;
                if (renderOutput4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainOutput");
                    throw null;
                }
                if (!Intrinsics.areEqual(renderOutput4.eglSurface, EGL14.EGL_NO_SURFACE)) {
                    if (cameraRenderer.ensureMainContext()) {
                        try {
                            SurfaceTexture surfaceTexture3 = cameraRenderer.cameraTexture;
                            if (surfaceTexture3 == null) {
                                return;
                            } else {
                                surfaceTexture3.updateTexImage();
                            }
                        } catch (Exception unused) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                // Only the presence of an enabled output matters: the first one found triggers a
                // single renderFrame and ends the message. With no enabled output, nothing is
                // drawn.
                if (!copyOnWriteArrayList.isEmpty()) {
                    Iterator<EglWindowSurface> it4 = copyOnWriteArrayList.iterator();
                    while (it4.hasNext()) {
                        if (it4.next().enabled) {
                            // Transforms refresh at most once per output change, because cases 0
                            // and 5 set active and this step clears it.
                            if (cameraRenderer.active) {
                                cameraRenderer.updateTransforms();
                                cameraRenderer.active = false;
                            }
                            try {
                                cameraRenderer.renderFrame();
                                // lastTimestamp counts rendered frames, rising by 1 each time;
                                // when rendering throws, the exception is printed and the count
                                // stays unchanged.
                                cameraRenderer.lastTimestamp++;
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                    }
                }
                return;
            case 5:
                Object obj2 = msg.obj;
                obj2.getClass();
                OutputsMessage outputsMessage2 = (OutputsMessage) obj2;
                try {
                    // The output count is taken before applyOutputs so a change can be detected
                    // afterwards; going from 2 to 3 outputs, for example, rebuilds GL with
                    // releaseGl and then initializeGl.
                    int size2 = copyOnWriteArrayList.size();
                    Iterator<EglWindowSurface> it5 = copyOnWriteArrayList.iterator();
                    while (it5.hasNext()) {
                        EglWindowSurface renderOutput5 = it5.next();
                        if (!Intrinsics.areEqual(renderOutput5.eglSurface, EGL14.EGL_NO_SURFACE)) {
                            EglCore eglCoreSelectEglCore3 = cameraRenderer.selectEglCore(renderOutput5);
                            if (eglCoreSelectEglCore3 != null) {
                                eglCoreSelectEglCore3.destroySurface(renderOutput5.eglSurface);
                            }
                        }
                    }
                    cameraRenderer.active = true;
                    cameraRenderer.applyOutputs(outputsMessage2);
                    // The cores are kept here. A secondary 8-bit core sharing the main context is
                    // added only when the profile is 10-bit, none exists yet and some output is
                    // 8-bit; an existing one is never removed in this case.
                    if (colorSpaceProfile.getBitDepth() == 10 && cameraRenderer.secondaryEglCore == null) {
                        if (!copyOnWriteArrayList.isEmpty()) {
                            Iterator<EglWindowSurface> it6 = copyOnWriteArrayList.iterator();
                            while (it6.hasNext()) {
                                if (it6.next().bitDepth == 8) {
                                    EglCore eglCore6 = cameraRenderer.eglCore;
                                    eglCore6.getClass();
                                    cameraRenderer.secondaryEglCore = new EglCore(eglCore6.context, 8, transfer, loggerLogger);
                                    break;
                                }
                            }
                        }
                    }
                    if (cameraRenderer.eglCore != null) {
                        for (EglWindowSurface renderOutput6 : copyOnWriteArrayList) {
                            renderOutput6.getClass();
                            cameraRenderer.configureOutput(renderOutput6);
                        }
                    }
                    if (size2 != copyOnWriteArrayList.size()) {
                        cameraRenderer.releaseGl();
                        cameraRenderer.initializeGl();
                    }
                    cameraRenderer.updateTransforms();
                    return;
                } finally {
                    // As in case 0, cameraSurfaceReady opens even if reconfiguring throws.
                    conditionVariable.open();
                }
            default:
                return;
        }
    }

}
