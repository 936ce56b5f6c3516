/*
 * Checks the camera manager and camera model that the app's graph builds against two described
 * cameras: a back one, "0", with focal length 4.3, and a front one, "1", with 2.5. Each has three
 * frame rate ranges, one aperture and manual controls. Each test runs in runBlocking on
 * Dispatchers.IO and drives the model as the UI or REST routes would. It then waits, through a
 * flow or by polling every 20 ms under a 10 s timeout, until the manager shows the change. Where
 * the manager applies changes on its own dispatcher under its mutex, the test passes through both
 * before asserting.
 */
package com.obrodex.android.camera.manager

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.util.Range
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.becomes
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.manualControls
import com.obrodex.android.blackmagiccam.ui.inappreview.readyCameras
import com.obrodex.android.blackmagiccam.ui.inappreview.startPreview
import com.obrodex.android.camera.SessionType
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.toCameraSettings
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.rest.RestResult
import com.obrodex.android.utils.entity.LensFacing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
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
import unnamed.AppComponent

/** The phone's camera as the app's graph builds it: its lens list, its controls and its session. */
@RunWith(RobolectricTestRunner::class)
class PhoneCameraTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    /** A camera with manual exposure, manual white balance, stabilization, sharpening and noise reduction. */
    private fun addCamera(id: String, facing: Int, focalLength: Float) =
        backCamera(app, id, facing, focalLength, arrayOf(Range(15, 30), Range(25, 25), Range(30, 30))) {
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES, floatArrayOf(1.8f))
            manualControls()
        }

    /** The camera manager of the graph, once it has read the back and front cameras. */
    private suspend fun readyCameras() = readyCameras(app) {
        // The cameras are added in this order, so the lens list puts back camera "0" first, and it
        // is the camera opened at start.
        addCamera("0", CameraMetadata.LENS_FACING_BACK, 4.3f)
        addCamera("1", CameraMetadata.LENS_FACING_FRONT, 2.5f)
    }

    @Test
    fun thePhonesCamerasAreListedAsLensesAndPickingTheFrontOneSwitchesToIt() = runBlocking(Dispatchers.IO) {
        val cameras = readyCameras()
        assertEquals(listOf("0" to LensFacing.BACK, "1" to LensFacing.FRONT), cameras.getCameraList().map { it.cameraId to it.lensFacing })
        assertEquals("0", cameras.currentCamera.value?.cameraId)

        // The lens list (what the lens routes and the remote/wear pickers offer), then a pick from it.
        val model = component.cameraModelProvider.get() as CameraModel
        val listed = withTimeout(10_000) { model.lensStatesFlow.first { it.size == 2 } }
        // Only the current camera, "0", is marked selected.
        assertEquals(listOf("0" to true, "1" to false), listed.map { it.cameraId to it.isSelected })
        // NO_CONTENT is the REST success answer; the switch itself lands later, so both flows
        // below are awaited.
        assertEquals(RestResult.NO_CONTENT, model.setActiveLens("1"))
        assertEquals("1", withTimeout(10_000) { model.currentCamera.first { it?.cameraId == "1" } }?.cameraId)
        assertEquals("1", withTimeout(10_000) { model.activeLensState.first { it?.cameraId == "1" } }?.cameraId)
    }

    @Test
    fun exposureWhiteBalanceAndImageTogglesReachTheCameraClampedToItsRanges() = runBlocking(Dispatchers.IO) {
        val cameras = readyCameras()
        val model = component.cameraModelProvider.get() as CameraModel
        // 6400 is above what this camera takes. The stored value stays 6400 while the manager's
        // ISO state, asserted below, reads 3200.
        model.setIso(6400)
        model.setShutter(50f)
        model.setWhiteBalance(3200, 80)
        model.setStabilizationMode(StabilizationMode.OPTICAL)
        cameras.sharpeningState.becomes(true) // the stored default, applied at start
        // A sharpness of 0 turns sharpening off in the manager's state.
        model.setSharpness(0f)
        cameras.sharpeningState.becomes(false)
        // The stored values have reached the manager, which applies all the stored settings again on each stored change.
        val stored = model.settingsManager.repository.settings
        // Polls every 20 ms until the stored settings hold the requested ISO and tint and the
        // manager's last applied settings equal them converted with toCameraSettings.
        withTimeout(10_000) { while (stored.value.let { it.isoValue != 6400 || it.tintValue != 80 || cameras.cameraSettings != it.toCameraSettings() }) delay(20) }
        // The setters run in order on the camera's dispatcher, under its lock.
        withContext(cameras.dispatcher) {}
        cameras.mutex.withLock {}
        assertEquals(3200, cameras.isoState.value)
        assertEquals(50f, cameras.shutterState.value)
        // A manual ISO and shutter switch auto exposure off, just as the manual white balance
        // switches auto white balance off below.
        assertEquals(false, cameras.autoExposureState.value)
        assertEquals(3200 to 50, cameras.temperatureState.value to cameras.tintState.value)
        assertEquals(false, cameras.autoWhiteBalanceState.value)
        assertEquals(true, cameras.opticalStabilizationState.value)
    }

    /** A camera that lists no exposure time range (the default test camera) shows the stored shutter, not an infinite one. */
    @Test
    fun aCameraWithoutAnExposureTimeRangeShowsTheStoredShutter() = runBlocking(Dispatchers.IO) {
        val cameras = readyCameras(app)
        val stored = (component.cameraModelProvider.get() as CameraModel).settingsManager.repository.settings
        // Waits until the manager has applied the stored settings, then passes its dispatcher and
        // lock so that no apply is still running when the shutter is read.
        withTimeout(10_000) { while (cameras.cameraSettings != stored.value.toCameraSettings()) delay(20) }
        withContext(cameras.dispatcher) {}
        cameras.mutex.withLock {}
        assertEquals(stored.value.shutterValue, cameras.shutterState.value)
    }

    @Test
    fun projectFrameRateAndTimelapseAreStoredAndTimelapseMakesTheNextSessionATimelapseOne() = runBlocking(Dispatchers.IO) {
        val cameras = readyCameras()
        val model = component.cameraModelProvider.get() as CameraModel
        model.setFrameRate(25 as Number)
        // The project frame rate is stored as the capture rate, 25f.
        model.settingsManager.captureFps.becomes(25f)
        model.setTimelapseRecording(true)
        model.settingsManager.timelapseRecording.becomes(true)
        // timelapseOn is read directly, not collected as a flow, so it is polled every 20 ms.
        withTimeout(10_000) { while (!cameras.timelapseOn) delay(20) }
        // Builds the configuration that a next session on the current camera would start with,
        // without starting one; with timelapse on, its type must be TIMELAPSE.
        val next = CameraManager2.`access$buildSessionConfig`(cameras, cameras.currentCamera.value, null)
        assertEquals(SessionType.TIMELAPSE, next.sessionType)
    }

    @Test
    fun thePreviewSessionStartsOnTheOpenedCameraAndCarriesTheIsoSetLater() = runBlocking(Dispatchers.IO) {
        val cameras = readyCameras()
        val model = component.cameraModelProvider.get() as CameraModel
        val session = startPreview(cameras, model)
        // With the default stored settings, the session starts with auto exposure on.
        assertEquals(CaptureRequest.CONTROL_AE_MODE_ON, session.captureRequest()!!.get(CaptureRequest.CONTROL_AE_MODE))
        // The ISO is set after the session has started, so it must reach the running session's
        // request builder, not only the manager's state.
        model.setIso(800)
        cameras.isoState.becomes(800)
        assertEquals(800, session.requestBuilder!!.get(CaptureRequest.SENSOR_SENSITIVITY))
    }
}
