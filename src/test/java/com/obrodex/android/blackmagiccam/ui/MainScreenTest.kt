package com.obrodex.android.blackmagiccam.ui

import android.Manifest
import android.app.Presentation
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Looper
import android.util.Range
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.camera.model.HdmiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.StreamConfigurationMapBuilder
import unnamed.AppComponent

/** The main screen: reached once the camera and microphone are granted (A2), with HDMI out beside it (J2). */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    /** The phone's back camera, as far as the camera list reads it. */
    private fun addBackCamera() {
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = shadowOf(chars)
        val size = Size(1920, 1080)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.PRIVATE, size).addOutputSize(ImageFormat.YUV_420_888, size).build())
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(15, 30), Range(30, 30)))
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
        shadow.set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, SizeF(6.4f, 4.8f))
        shadow.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(4.3f))
        shadow.set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, Range(100_000L, 100_000_000L))
        shadow.set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, Range(50, 3200))
        shadow.set(CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION, 100_000_000L)
        shadow.set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AWB_MODE_OFF, CameraMetadata.CONTROL_AWB_MODE_AUTO))
        shadow.set(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION, intArrayOf(0, 1))
        shadow.set(CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES, intArrayOf(0, 1))
        shadow.set(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES, intArrayOf(0, 1))
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", chars)
    }

    /** Runs the main thread's queue until [condition] holds, for at most 20 s. */
    private fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return condition()
    }

    /** The texts of the activity's Compose screen. */
    private fun screenTexts(activity: MainActivity): String {
        fun find(view: View): ViewRootForTest? = (view as? ViewRootForTest)
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun texts(node: SemanticsNode): String = node.config.toString() + node.children.joinToString("") { texts(it) }
        return find(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::texts) ?: ""
    }

    @Test
    fun grantingCameraAndMicrophoneLeavesThePermissionsScreenForTheMainScreen() {
        addBackCamera()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = app.getString(R.string.permissions_title)
        assertTrue("no permissions screen", idleUntil { screenTexts(activity).contains(title) })

        // The user taps Allow and grants the camera and microphone in the system's dialog.
        activity.permissionsViewModel.requestPermissions(activity)
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val results = request.requestedPermissions.map { app.checkSelfPermission(it) }.toIntArray()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)

        assertTrue("the permissions screen stays", idleUntil { !screenTexts(activity).contains(title) && screenTexts(activity).isNotEmpty() })
        assertTrue(!activity.permissionsPending)
    }

    @Test
    fun anExternalDisplayShowsTheFeedUntilItIsUnplugged() {
        addBackCamera()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val hdmi = component.hdmiModelProvider.get() as HdmiModel
        val displayId = ShadowDisplayManager.addDisplay("w1920dp-h1080dp")

        val shown = { (ShadowDialog.getLatestDialog() as? Presentation)?.takeIf { it.isShowing } }
        assertTrue("no presentation shows on the external display", idleUntil { shown() != null })
        val presentation = shown()!!
        assertEquals(displayId, presentation.display.displayId)
        assertEquals(1, hdmi.selectedPort)

        ShadowDisplayManager.removeDisplay(displayId)
        assertTrue("the presentation stays after the display went", idleUntil { !presentation.isShowing })
        assertEquals(0, hdmi.selectedPort)
    }
}
