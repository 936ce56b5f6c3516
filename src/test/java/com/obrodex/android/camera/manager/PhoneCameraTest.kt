package com.obrodex.android.camera.manager

import android.Manifest
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.util.Range
import android.util.Size
import android.view.Surface
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.camera.CameraSessionController
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.rest.RestResult
import com.obrodex.android.settings.database.SettingsDatabase
import com.obrodex.android.camera.SessionType
import com.obrodex.android.utils.entity.CameraOutputType
import com.obrodex.android.utils.entity.LensFacing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.PipelineOutput

/** The phone's camera as the app's graph builds it: its lens list (B7), its controls (B3, B4, B8) and its session (B1). */
@RunWith(RobolectricTestRunner::class)
class PhoneCameraTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeDatabase()

    @After
    fun stop() {
        component.appScope.cancel()
        closeDatabase()
    }

    private fun closeDatabase() {
        SettingsDatabase.instance?.close()
        SettingsDatabase.instance = null
    }

    /** A camera with manual exposure, manual white balance, stabilization, sharpening and noise reduction. */
    private fun addCamera(id: String, facing: Int, focalLength: Float) =
        backCamera(app, id, facing, focalLength, arrayOf(Range(15, 30), Range(30, 30))) {
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES, floatArrayOf(1.8f))
            set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, Range(100_000L, 100_000_000L))
            set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, Range(50, 3200))
            set(CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION, 100_000_000L)
            set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AWB_MODE_OFF, CameraMetadata.CONTROL_AWB_MODE_AUTO))
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION, intArrayOf(0, 1))
            set(CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES, intArrayOf(0, 1))
            set(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES, intArrayOf(0, 1))
        }

    /** The camera manager of the graph, once it has read the back and front cameras. */
    private suspend fun readyCameras(): CameraManager2 {
        addCamera("0", CameraMetadata.LENS_FACING_BACK, 4.3f)
        addCamera("1", CameraMetadata.LENS_FACING_FRONT, 2.5f)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        withTimeout(20_000) { cameras.readyState.first { it == true } }
        return cameras
    }

    private suspend fun <T> StateFlow<*>.becomes(value: T) = withTimeout(10_000) { first { it == value } }

    @Test
    fun thePhonesCamerasAreListedAsLensesAndPickingTheFrontOneSwitchesToIt() = runBlocking(Dispatchers.IO) {
        val cameras = readyCameras()
        assertEquals(listOf("0" to LensFacing.BACK, "1" to LensFacing.FRONT), cameras.getCameraList().map { it.cameraId to it.lensFacing })
        assertEquals("0", cameras.currentCamera.value?.cameraId)

        // The lens list (what the lens routes and the remote/wear pickers offer), then a pick from it.
        val model = component.cameraModelProvider.get() as CameraModel
        val listed = withTimeout(10_000) { model.lensStatesFlow.first { it.size == 2 } }
        assertEquals(listOf("0" to true, "1" to false), listed.map { it.cameraId to it.isSelected })
        assertEquals(RestResult.NO_CONTENT, model.setActiveLens("1"))
        assertEquals("1", withTimeout(10_000) { model.currentCamera.first { it?.cameraId == "1" } }?.cameraId)
        assertEquals("1", withTimeout(10_000) { model.activeLensState.first { it?.cameraId == "1" } }?.cameraId)
    }

    @Test
    fun exposureWhiteBalanceAndImageTogglesReachTheCameraClampedToItsRanges() = runBlocking(Dispatchers.IO) {
        val cameras = readyCameras()
        val model = component.cameraModelProvider.get() as CameraModel
        model.setIso(6400)
        model.setShutter(50f)
        model.setWhiteBalance(3200, 80)
        model.setStabilizationMode(StabilizationMode.OPTICAL)
        model.setSharpness(1f)
        cameras.sharpeningState.becomes(true)
        assertEquals(3200, cameras.isoState.value)
        assertEquals(50f, cameras.shutterState.value)
        assertEquals(false, cameras.autoExposureState.value)
        assertEquals(3200 to 50, cameras.temperatureState.value to cameras.tintState.value)
        assertEquals(false, cameras.autoWhiteBalanceState.value)
        assertEquals(true, cameras.opticalStabilizationState.value)
    }

    @Test
    fun projectFrameRateAndTimelapseAreStoredAndTimelapseMakesTheNextSessionATimelapseOne() = runBlocking(Dispatchers.IO) {
        val cameras = readyCameras()
        val model = component.cameraModelProvider.get() as CameraModel
        model.setFrameRate(25 as Number)
        model.settingsManager.captureFps.becomes(25f)
        model.setTimelapseRecording(true)
        model.settingsManager.timelapseRecording.becomes(true)
        withTimeout(10_000) { while (!cameras.timelapseOn) delay(20) }
        val next = CameraManager2.`access$buildSessionConfig`(cameras, cameras.currentCamera.value, null)
        assertEquals(SessionType.TIMELAPSE, next.sessionType)
    }

    /** The preview output as the video session hands it to the camera model, and the session that opens on it. */
    private suspend fun startPreview(cameras: CameraManager2, model: CameraModel): CameraSessionController {
        val preview = PipelineOutput(CameraOutputType.PREVIEW, Surface(SurfaceTexture(false)), Size(1920, 1080), true, true, 8, null,
            false, false, false, false, false, false, 0, 0)
        model.createCaptureSession(listOf(preview), 0, null, false, true, false)
        cameras.cameraOpenState.becomes(true)
        return withTimeout(10_000) {
            while (cameras.pipeline?.cameraSession?.captureRequest() == null) delay(50)
            cameras.pipeline.cameraSession!!
        }
    }

    @Test
    fun thePreviewSessionStartsOnTheOpenedCameraAndCarriesTheIsoSetLater() = runBlocking(Dispatchers.IO) {
        val cameras = readyCameras()
        val model = component.cameraModelProvider.get() as CameraModel
        val session = startPreview(cameras, model)
        assertEquals(CaptureRequest.CONTROL_AE_MODE_ON, session.captureRequest()!!.get(CaptureRequest.CONTROL_AE_MODE))
        model.setIso(800)
        cameras.isoState.becomes(800)
        assertEquals(800, session.requestBuilder!!.get(CaptureRequest.SENSOR_SENSITIVITY))
    }
}
