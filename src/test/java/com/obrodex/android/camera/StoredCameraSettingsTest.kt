/*
 * Checks that stored settings reach the camera manager's state and the preview session's capture
 * request, whether they are stored before the camera starts or after. Most tests run inside
 * runBlocking on Dispatchers.IO. They store a value, wait up to 10 s until the settings flow shows
 * it, build the cameras with readyCameras and start a preview. Where the manager applies a value
 * on its own dispatcher under its mutex, the test passes through both before reading the request.
 * The white balance test instead starts the main screen with PreviewSurfaceShadow and polls on the
 * main thread.
 */
package com.obrodex.android.camera

import android.Manifest
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.util.Range
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.manualControls
import com.obrodex.android.blackmagiccam.ui.inappreview.manualExposure
import com.obrodex.android.blackmagiccam.ui.inappreview.readyCameras
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.startPreview
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.settings.setIsoValue
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppComponent

/**
 * Stored camera settings reach the camera: ISO/exposure when its session starts, the colour space profile,
 * lens correction and the white balance preset, built by the app's graph.
 */
@RunWith(RobolectricTestRunner::class)
class StoredCameraSettingsTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    /**
     * An earlier test's coroutines may have reopened the database after that test ended, so it is
     * closed before this test touches the stored settings.
     */
    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    @Test
    fun aStoredManualIsoIsWhatThePreviewSessionStartsWith() = runBlocking<Unit>(Dispatchers.IO) {
        // As stored by a preset or an earlier run: manual exposure at ISO 800.
        val settings = component.settingsManagerProvider.get() as SettingsManager
        settings.repository.setIsoValue(800)
        settings.setIsExposureAuto(false)
        // Waiting for one emission that holds both values means the camera built next reads ISO
        // 800 with auto exposure off, not a default.
        withTimeout(10_000) { settings.repository.settings.first { it.isoValue == 800 && !it.isExposureAuto } }

        val cameras = readyCameras(app) {
            // Two frame rate ranges, one aperture (1.8) and manual exposure, so the camera can
            // take the stored manual ISO.
            backCamera(app, fpsRanges = arrayOf(Range(15, 30), Range(30, 30))) {
                set(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES, floatArrayOf(1.8f))
                manualExposure()
            }
        }
        val model = component.cameraModelProvider.get() as CameraModel
        // This is the preview's first capture request; with auto exposure stored off, it must
        // carry AE off and the stored sensitivity.
        val request = startPreview(cameras, model).captureRequest()!!
        assertEquals(CaptureRequest.CONTROL_AE_MODE_OFF, request.get(CaptureRequest.CONTROL_AE_MODE))
        assertEquals(800, request.get(CaptureRequest.SENSOR_SENSITIVITY))
        // The manager's ISO state shows the same 800 the request was built with.
        assertEquals(800, cameras.isoState.value)
    }

    @Test
    fun theChosenColourSpaceProfileBecomesTheCamerasOwn() = runBlocking<Unit>(Dispatchers.IO) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val model = component.cameraModelProvider.get() as CameraModel
        model.settingsManager.setColorSpaceProfile(ColorSpaceProfile.SRGB)
        // first suspends until the manager's colour space flow emits SRGB; if it never does,
        // withTimeout throws after 10 s and the test fails.
        assertEquals(ColorSpaceProfile.SRGB, withTimeout(10_000) { model.cameraManager.colorSpace.first { it == ColorSpaceProfile.SRGB } })
    }

    @Test
    fun storedNoiseReductionAndSharpeningAreWhatThePreviewSessionRuns() = runBlocking<Unit>(Dispatchers.IO) {
        // As switched on in the camera settings panel.
        val settings = component.settingsManagerProvider.get() as SettingsManager
        settings.setNoiseReduction(true)
        settings.setSharpening(true)
        withTimeout(10_000) { settings.repository.settings.first { it.noiseReduction && it.sharpening } }

        val cameras = readyCameras(app) { backCamera(app) { manualControls() } }
        val model = component.cameraModelProvider.get() as CameraModel
        // Both flows have reached true before the session starts, so the FAST modes asserted below
        // must come from what the session start applies, not from a later change.
        withTimeout(10_000) { cameras.noiseReduction.first { it == true }; cameras.sharpening.first { it == true } }
        val session = startPreview(cameras, model)
        // What the session start re-applies runs on the camera's dispatcher, under its lock.
        withContext(cameras.dispatcher) {}
        // Taking and releasing the lock returns only once any holder, such as the session start's
        // re-apply, has let it go.
        cameras.mutex.withLock {}
        assertEquals(CaptureRequest.NOISE_REDUCTION_MODE_FAST, session.requestBuilder!!.get(CaptureRequest.NOISE_REDUCTION_MODE))
        assertEquals(CaptureRequest.EDGE_MODE_FAST, session.requestBuilder!!.get(CaptureRequest.EDGE_MODE))
        assertEquals(true, cameras.noiseReduction.value)
    }

    @Test
    fun lensCorrectionTurnedOnSetsTheSessionsDistortionCorrection() = runBlocking<Unit>(Dispatchers.IO) {
        // Modes 0 and 1 are the platform's OFF and FAST distortion correction modes, so the camera
        // offers FAST.
        val cameras = readyCameras(app) { backCamera(app) { set(CameraCharacteristics.DISTORTION_CORRECTION_AVAILABLE_MODES, intArrayOf(0, 1)) } }
        // The session starts before lens correction is switched on, so the FAST mode asserted
        // below must reach the running session's request builder.
        val session = startPreview(cameras, component.cameraModelProvider.get() as CameraModel)
        // As switched on in the camera settings panel.
        (component.settingsManagerProvider.get() as SettingsManager).setLensCorrection(true)
        withTimeout(10_000) { cameras.distortion.first { it == true } }
        assertEquals(CaptureRequest.DISTORTION_CORRECTION_MODE_FAST, session.requestBuilder!!.get(CaptureRequest.DISTORTION_CORRECTION_MODE))
    }

    @Test
    @Config(shadows = [PreviewSurfaceShadow::class])
    fun aChosenWhiteBalancePresetSetsTheCamerasKelvin() {
        whatsNewSeen(app)
        // whatsNewSeen above lets the camera tab show at start; the preview draws on the surface
        // that PreviewSurfaceShadow's holder gives.
        startMainScreen(app) { backCamera(app) { manualControls() } }
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        runBlocking { (component.settingsManagerProvider.get() as SettingsManager).setWhiteBalancePreset(WhiteBalancePreset.TUNGSTEN) }
        // TUNGSTEN is 3200 K; awaitMain keeps checking on the main thread until the manager's
        // temperature state reaches it.
        awaitMain { cameras.temperatureState.value == 3200 }
        assertEquals(3200, cameras.temperatureState.value)
    }

    @Test
    fun theCameraOpensOnTheStoredLens() = runBlocking<Unit>(Dispatchers.IO) {
        val cameras = readyCameras(app) {
            backCamera(app)
            backCamera(app, "1", CameraMetadata.LENS_FACING_FRONT, 2.5f)
        }
        // As picked in an earlier run: the front lens, stored under its label.
        val front = cameras.getCameraList().first { it.cameraId == "1" }.label
        val settings = component.settingsManagerProvider.get() as SettingsManager
        settings.setSelectedLens(front)
        // The lens is stored before the model is taken from the graph, so the model has to pick it
        // up from the stored settings.
        withTimeout(10_000) { settings.repository.settings.first { it.selectedLens == front } }

        val model = component.cameraModelProvider.get() as CameraModel
        // activeLensState may first emit another lens; first waits for the entry with id "1".
        assertEquals("1", withTimeout(10_000) { model.activeLensState.first { it?.cameraId == "1" } }?.cameraId)
    }
}
