package com.obrodex.android.camera

import android.Manifest
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.util.Range
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.becomes
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.idleUntil
import com.obrodex.android.blackmagiccam.ui.inappreview.manualExposure
import com.obrodex.android.blackmagiccam.ui.inappreview.readyCameras
import com.obrodex.android.blackmagiccam.ui.inappreview.startPreview
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.ColorSpaceProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.ViewModelFactory2

/** The phone camera's colour space (B11), frame rate on a running session (B6) and scene detection (B12), built by the app's graph. */
@RunWith(RobolectricTestRunner::class)
class CameraSessionJobsTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    /** A back camera that runs at 15–30 fps, with its camera manager and camera model from the graph. */
    private suspend fun readyCamera(): Pair<CameraManager2, CameraModel> {
        val cameras = readyCameras(app) {
            backCamera(app, fpsRanges = arrayOf(Range(15, 30), Range(24, 24), Range(30, 30))) {
                set(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES, floatArrayOf(1.8f))
                manualExposure()
            }
        }
        return cameras to component.cameraModelProvider.get() as CameraModel
    }

    @Test
    fun theChosenColourSpaceProfileIsStoredAndTheNextPreviewSessionOutputsIt() = runBlocking<Unit>(Dispatchers.IO) {
        val (cameras, model) = readyCamera()
        model.settingsManager.setColorSpaceProfile(ColorSpaceProfile.SRGB)
        model.settingsManager.colorSpace.becomes(ColorSpaceProfile.SRGB)
        startPreview(cameras, model)
        assertEquals(ColorSpaceProfile.SRGB, cameras.pipeline!!.outputColorSpace)
        // The camera's own (input) colour space stays one the camera lists.
        assertEquals(ColorSpaceProfile.REC709, cameras.pipeline!!.colorSpace)
    }

    @Test
    fun aFrameRateSetOnTheRunningSessionReachesTheCamera() = runBlocking<Unit>(Dispatchers.IO) {
        val (cameras, model) = readyCamera()
        startPreview(cameras, model)
        assertEquals(24, cameras.frameRate.value)
        model.setFrameRate(30)
        cameras.frameRate.becomes(30)
        assertEquals(Range(30, 30), cameras.pipeline!!.cameraSession!!.requestBuilder!!.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE))
    }

    @Test
    fun enablingDetectionRegistersTheSceneRequestWithTheFrameSourceAndDisablingStopsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val screen = ViewModelFactory2(1).apply { source = component }
            .create(CameraScreenViewModel::class.java, MutableCreationExtras()) as CameraScreenViewModel
        val detector = screen.sceneDetector
        val model = component.cameraModelProvider.get() as CameraModel
        model.detectionEnabled.value = true
        idleUntil { detector.allUuidRequest in detector.sceneSource.consumers }
        assertTrue(detector.allUuidRequest in detector.sceneSource.consumers)
        assertEquals(1, detector.detections.size)

        model.detectionEnabled.value = false
        idleUntil { detector.detections.isEmpty() }
        assertEquals(0, detector.detections.size)
    }
}
