/*
 * Checks under Robolectric that the camera model from the app's graph reports the ranges of
 * whichever camera is open: ISO options, zoom range, offered frame rates and colour-space
 * profiles. Each test first registers fake cameras with readyCameras, then takes the model from
 * component.cameraModelProvider. It then waits, with a 10 s timeout, on one of the model's flows
 * until the value for that camera appears. The database is closed before each test, and endAppTest
 * ends the component after it. The HLG test swaps in EglHlgShadow so that the EGL extension query
 * lists HLG without PQ.
 */
package com.obrodex.android.camera

import android.Manifest
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.DynamicRangeProfiles
import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.util.Range
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.manualExposure
import com.obrodex.android.blackmagiccam.ui.inappreview.readyCameras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.onZoomByGesture
import com.obrodex.android.rest.RestResult
import com.obrodex.android.utils.entity.ColorSpaceProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEGL14
import unnamed.AppComponent
import unnamed.ViewModelFactory2

/** The camera model's ranges and options follow the open camera (what REST, the watch and a controller offer), built by the app's graph. */
@RunWith(RobolectricTestRunner::class)
class CameraRangesTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    /**
     * The graph that supplies every model and view model below; the same component is passed to
     * endAppTest after each test.
     */
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    /** A camera with manual exposure over [isos]. */
    private fun addCamera(id: String, facing: Int, isos: Range<Int>) = backCamera(app, id, facing) { manualExposure(isos) }

    @Test
    fun theIsoOptionsFollowTheOpenCamera() = runBlocking<Unit>(Dispatchers.IO) {
        readyCameras(app) {
            addCamera("0", CameraMetadata.LENS_FACING_BACK, Range(50, 3200))
            addCamera("1", CameraMetadata.LENS_FACING_FRONT, Range(100, 800))
        }
        val model = component.cameraModelProvider.get() as CameraModel

        // The flow may emit an empty list before a camera is read, so empty emissions are skipped;
        // the back camera's 50–3200 range then gives 50 as the first option and 3200 as the last.
        val back = withTimeout(10_000) { model.isoOptionsState.first { it.isNotEmpty() } }
        assertEquals(50 to 3200, back.first() to back.last())
        // Switching to the front camera is expected to answer NO_CONTENT, as a REST call would.
        assertEquals(RestResult.NO_CONTENT, model.setActiveLens("1"))
        // Waiting only for a non-empty list would return the back camera's list at once, so the
        // wait is for the front camera's lowest ISO, 100.
        val front = withTimeout(10_000) { model.isoOptionsState.first { it.firstOrNull() == 100 } }
        assertEquals(100 to 800, front.first() to front.last())
    }

    @Test
    fun theZoomKeysAndTheFrameRatesFollowTheOpenCamera() {
        // A back camera zooming 1x to 4x that runs 24, 30 and 60 fps.
        runBlocking(Dispatchers.IO) {
            readyCameras(app) {
                // A variable 15–30 range plus fixed 24, 30 and 60 fps ranges.
                backCamera(app, fpsRanges = arrayOf(Range(15, 30), Range(24, 24), Range(30, 30), Range(60, 60))) {
                    set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1f, 4f))
                }
            }
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = ViewModelFactory2(1).apply { source = component }
            .create(CameraScreenViewModel::class.java, MutableCreationExtras()) as CameraScreenViewModel
        val model = component.cameraModelProvider.get() as CameraModel
        runBlocking(Dispatchers.IO) {
            // The wait is for the upper bound of 4 because the flow can first emit a range from
            // before this camera was read.
            assertEquals(Range(1f, 4f), withTimeout(10_000) { model.zoomRangeFlow().first { it.upper == 4f } })
            // What REST's supported formats, the watch and a controller offer: the standard rates the camera runs.
            assertEquals(listOf(24, 25, 30, 48, 50, 60), withTimeout(10_000) { model.offSpeeds.first { 60 in it } })

            // The ZOOM_IN key: 2 % more zoom, within the camera's range.
            screen.onZoomByGesture(1.02f)
            // From a starting zoom of 1x, a gesture scale of 1.02 gives 1.02, inside the 1–4
            // range, so no clamping applies.
            assertEquals(1.02f, withTimeout(10_000) { model.zoomFactorState.first { it == 1.02f } })
        }
    }

    /** A camera with HLG10, on a phone whose EGL has the HLG colour space but not PQ, offers BT2020_HLG10. */
    @Test
    @Config(shadows = [EglHlgShadow::class])
    fun anHlgCameraOffersHlg10WhenTheDisplayHasTheHlgColourSpaceButNotPq() = runBlocking<Unit>(Dispatchers.IO) {
        readyCameras(app) {
            // HLG10 is the only dynamic-range profile entry the camera lists.
            backCamera(app) {
                set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, DynamicRangeProfiles(longArrayOf(DynamicRangeProfiles.HLG10, 0L, 0L)))
            }
        }
        val model = component.cameraModelProvider.get() as CameraModel
        // supportedColorSpaces is read once as a plain property, not waited on as a flow, so the
        // test first waits for a camera to be current.
        withTimeout(10_000) { model.currentCamera.first { it != null } }
        // The message prints the whole set if the assertion fails.
        assertTrue(model.supportedColorSpaces.toString(), ColorSpaceProfile.BT2020_HLG10 in model.supportedColorSpaces)
    }

    /** Robolectric's EGL with the HLG colour space extension and not the PQ one. */
    @Implements(EGL14::class)
    class EglHlgShadow : ShadowEGL14() {
        companion object {
            /**
             * Robolectric replaces EGL14's static method, so the shadow is JVM-static; it answers
             * only the EGL_EXTENSIONS query and returns null for any other name.
             */
            @JvmStatic
            @Implementation
            fun eglQueryString(display: EGLDisplay, name: Int): String? =
                if (name == EGL14.EGL_EXTENSIONS) "EGL_KHR_gl_colorspace EGL_EXT_gl_colorspace_bt2020_hlg" else null
        }
    }
}
