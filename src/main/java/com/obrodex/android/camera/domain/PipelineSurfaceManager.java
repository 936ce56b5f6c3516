/*
 * Swaps the camera preview surface and tells whether the preview is shown rotated by ninety
 * degrees. setPreviewSurface runs under sessionLock and falls back to a 1920x1080
 * SurfaceTexture-backed surface when the given one is invalid. When latestOpenedSession is at
 * least the passed value, it hands the surface to the camera and releases the previous texture
 * after a delay on mainDispatcher. isPreviewCropped combines the display rotation, the sensor
 * orientation and the vertical-mode setting.
 */
package com.obrodex.android.camera.domain;

import android.graphics.SurfaceTexture;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.model.HdmiModel;
import com.obrodex.android.camera.model.RecorderModel;
import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.settings.SettingsManager;

import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import unnamed.Logger2;
import kotlinx.coroutines.BuildersKt;
import unnamed.PermissionStatusUtils;
import unnamed.SensorInfo;

public final class PipelineSurfaceManager {
    public boolean naturalLandscape;
    public Handler wearHandler;
    public HandlerThread wearThread;
    public ImageReader wearReader;
    public ImageReader histogramReader;
    public Surface proxySurface;
    public Surface previewSurface;

    public HdmiModel hdmi;
    public RemoteModel remoteModel;
    public RecorderModel recorder;
    public SensorInfo orientationProvider;
    public Function0<Boolean> isRunning;
    public SurfaceTexture previewTexture;
    public CoroutineScope scope;
    public SettingsManager settings;
    public CoroutineDispatcher mainDispatcher;
    public Surface streamSurface;
    public CameraModel camera;
    public Logger2 logger;
    public Surface recordSurface;
    public int latestOpenedSession;
    public Semaphore sessionLock;

    public final void setPreviewSurface(Surface preview, int screenOrientation) {
        Surface surface = preview;
        Semaphore s = sessionLock;
        boolean acquired = false;
        try {
            // Waits at most 500 ms; on timeout the method still goes ahead without the lock, and
            // the finally block releases only a permit that was actually acquired.
            acquired = s.tryAcquire(500L, TimeUnit.MILLISECONDS);
            // Taken before any placeholder is built, so it is the texture held before this call.
            SurfaceTexture replacedTexture = previewTexture;
            if (!preview.isValid()) {
                SurfaceTexture surfaceTexture = new SurfaceTexture(-50);
                surfaceTexture.setDefaultBufferSize(1920, 1080);
                previewTexture = surfaceTexture;
                surface = new Surface(Objects.requireNonNull(previewTexture));
            }
            previewSurface = surface;
            // Otherwise only previewSurface is stored and the camera keeps its current surface;
            // the replaced texture is then neither cleared nor released.
            if (latestOpenedSession >= screenOrientation) {
                CameraModel cameraModel = camera;
                cameraModel.getClass();
                cameraModel.cameraManager.replacePreviewSurface(surface);

                // Hands the texture that was in place before this call to the coroutine and clears
                // the field unless it now holds a new texture, so later calls no longer refer to it.
                SurfaceTexture previewTexture = replacedTexture;
                if (this.previewTexture == replacedTexture) this.previewTexture = null;
                BuildersKt.launch(scope, mainDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> ReleaseSurfaceAfterDelayKt.releaseSurfaceAfterDelay(previewTexture, c));
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, including an InterruptedException from
            // tryAcquire, while finally still releases the lock if it was taken.
            throw sneakyThrow(thrown);
        } finally {
            if (acquired) s.release();
        }
    }

    public final boolean isPreviewCropped() {
        boolean displayEnabled = (Boolean) this.settings.getVerticalMode().getValue();
        CameraModel cameraModel = this.camera;
        int surfaceRotation = cameraModel.displayRotation();
        Integer devicePresent = cameraModel.getSensorOrientation();
        // A missing sensor orientation counts as 0.
        int screenOrientation = devicePresent != null ? devicePresent : 0;
        return PermissionStatusUtils.isRotatedNinetyDegrees(surfaceRotation, screenOrientation, displayEnabled);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
