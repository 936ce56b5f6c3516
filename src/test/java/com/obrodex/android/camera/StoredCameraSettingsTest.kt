package com.obrodex.android.camera

import android.Manifest
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.util.Range
import android.util.Size
import android.view.Surface
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.settings.database.SettingsDatabase
import com.obrodex.android.settings.setIsoValue
import com.obrodex.android.utils.entity.CameraOutputType
import com.obrodex.android.utils.entity.ColorSpaceProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.PipelineOutput

/** Stored camera settings reach the camera: ISO/exposure when its session starts (B3/B4 stored), the colour space profile (B11), built by the app's graph. */
@RunWith(RobolectricTestRunner::class)
class StoredCameraSettingsTest {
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

    @Test
    fun aStoredManualIsoIsWhatThePreviewSessionStartsWith() = runBlocking<Unit>(Dispatchers.IO) {
        // As stored by a preset or an earlier run: manual exposure at ISO 800.
        val settings = component.settingsManagerProvider.get() as SettingsManager
        settings.repository.setIsoValue(800)
        settings.setIsExposureAuto(false)
        withTimeout(10_000) { settings.repository.settings.first { it.isoValue == 800 && !it.isExposureAuto } }

        backCamera(app, fpsRanges = arrayOf(Range(15, 30), Range(30, 30))) {
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES, floatArrayOf(1.8f))
            set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, Range(100_000L, 100_000_000L))
            set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, Range(50, 3200))
            set(CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION, 100_000_000L)
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        withTimeout(20_000) { cameras.readyState.first { it == true } }
        val model = component.cameraModelProvider.get() as CameraModel

        // The preview output as the video session hands it to the camera model.
        val preview = PipelineOutput(CameraOutputType.PREVIEW, Surface(SurfaceTexture(false)), Size(1920, 1080), true, true, 8, null,
            false, false, false, false, false, false, 0, 0)
        model.createCaptureSession(listOf(preview), 0, null, false, true, false)
        val request = withTimeout(10_000) {
            while (cameras.pipeline?.cameraSession?.captureRequest() == null) delay(50)
            cameras.pipeline.cameraSession!!.captureRequest()!!
        }
        assertEquals(CaptureRequest.CONTROL_AE_MODE_OFF, request.get(CaptureRequest.CONTROL_AE_MODE))
        assertEquals(800, request.get(CaptureRequest.SENSOR_SENSITIVITY))
        assertEquals(800, cameras.isoState.value)
    }

    @Test
    fun theChosenColourSpaceProfileBecomesTheCamerasOwn() = runBlocking<Unit>(Dispatchers.IO) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val model = component.cameraModelProvider.get() as CameraModel
        model.settingsManager.setColorSpaceProfile(ColorSpaceProfile.SRGB)
        assertEquals(ColorSpaceProfile.SRGB, withTimeout(10_000) { model.cameraManager.colorSpace.first { it == ColorSpaceProfile.SRGB } })
    }
}
