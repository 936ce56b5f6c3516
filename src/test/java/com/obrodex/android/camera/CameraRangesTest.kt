package com.obrodex.android.camera

import android.Manifest
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.util.Range
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.settings.database.SettingsDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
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

/** The camera model's ranges and options follow the open camera (what REST, the watch and a controller offer), built by the app's graph. */
@RunWith(RobolectricTestRunner::class)
class CameraRangesTest {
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

    /** A camera with manual exposure over [isos]. */
    private fun addCamera(id: String, facing: Int, isos: Range<Int>) = backCamera(app, id, facing) {
        set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, Range(100_000L, 100_000_000L))
        set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, isos)
        set(CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION, 100_000_000L)
    }

    @Test
    fun theIsoOptionsFollowTheOpenCamera() = runBlocking<Unit>(Dispatchers.IO) {
        addCamera("0", CameraMetadata.LENS_FACING_BACK, Range(50, 3200))
        addCamera("1", CameraMetadata.LENS_FACING_FRONT, Range(100, 800))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        withTimeout(20_000) { cameras.readyState.first { it == true } }
        val model = component.cameraModelProvider.get() as CameraModel

        val back = withTimeout(10_000) { model.isoOptionsState.first { it.isNotEmpty() } }
        assertEquals(50 to 3200, back.first() to back.last())
        assertEquals(RestResult.NO_CONTENT, model.setActiveLens("1"))
        val front = withTimeout(10_000) { model.isoOptionsState.first { it.firstOrNull() == 100 } }
        assertEquals(100 to 800, front.first() to front.last())
    }
}
