package com.obrodex.android.blackmagiccam.ui

import android.Manifest
import android.app.Presentation
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.util.Range
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.addH264Encoder
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.manualControls
import com.obrodex.android.blackmagiccam.ui.inappreview.rearmComposeDispatcher
import com.obrodex.android.camera.PreviewSurfaceShadow
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.model.HdmiModel
import com.obrodex.android.utils.entity.ContinueState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import unnamed.AppComponent
import unnamed.ConnectivityCallback

/**
 * The main screen: reached once the camera and microphone are granted (A2), starting the cloud
 * client once, with HDMI out beside it (J2).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PreviewSurfaceShadow::class])
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    /** The phone's back camera, as far as the camera list reads it. */
    private fun addBackCamera() = backCamera(app, fpsRanges = arrayOf(Range(15, 30), Range(30, 30))) { manualControls() }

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

    /** Compose's main-thread dispatcher may still wait for a callback an earlier test left behind. */
    @Before
    fun rearm() = rearmComposeDispatcher()

    @Test
    fun grantingCameraAndMicrophoneLeavesThePermissionsScreenForTheMainScreen() {
        addBackCamera()
        addH264Encoder()
        // What would end the app: MainActivity hands the crashes it does not drop on to the handler before its own. Only
        // the main thread's count: the tests share one JVM, whose pool threads have run earlier tests' apps.
        val crashes = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> if (t === Looper.getMainLooper().thread) crashes += e }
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

        // The main screen starts the cloud client once: one network callback of its own.
        val viewModel = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        assertTrue(idleUntil { viewModel.initialized })
        val callbacks = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        assertEquals(1, callbacks.count { it is ConnectivityCallback })
        Thread.setDefaultUncaughtExceptionHandler(before)
        assertEquals("the start crashed", emptyList<Throwable>(), crashes)
    }

    @Test
    fun grantingCameraAndMicrophoneOnTheSettingsPageAndComingBackLoadsTheMainScreen() {
        addBackCamera()
        addH264Encoder()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val title = app.getString(R.string.permissions_title)
        assertTrue("no permissions screen", idleUntil { screenTexts(activity).contains(title) })
        val continueState = activity.permissionsViewModel.continueButtonStateFlow
        /** The system's permission dialog, answered with [granted]. */
        fun answerDialog(granted: Boolean) {
            val request = shadowOf(activity).lastRequestedPermission
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        }

        // Everything denied for good: Continue opens the app's settings page, where the camera and microphone are granted.
        activity.permissionsViewModel.requestPermissions(activity)
        answerDialog(granted = false)
        assertTrue(idleUntil { continueState.value == ContinueState.ANY_MANDATORY_PERMISSION_DENIED })
        activity.onPermissionsContinueButtonClicked(continueState.value)
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity()?.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        controller.pause().stop()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        controller.restart().start().resume()

        // Back on the screen: Continue goes on; the optional permissions it asks for again are denied.
        assertTrue("the permissions screen did not see the grant", idleUntil { continueState.value == ContinueState.MANDATORY_PERMISSIONS_GRANTED })
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onPermissionsContinueButtonClicked(continueState.value)
        assertTrue(idleUntil { shadowOf(activity).lastRequestedPermission !== asked })
        answerDialog(granted = false)
        assertTrue("the permissions screen stays", idleUntil { !screenTexts(activity).contains(title) && screenTexts(activity).isNotEmpty() })
        assertTrue(!activity.permissionsPending)
    }

    @Test
    fun anExternalDisplayShowsTheFeedUntilItIsUnplugged() {
        addBackCamera()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val hdmi = component.hdmiModelProvider.get() as HdmiModel
        val sessions = component.videoSessionManagerProvider.get() as VideoSessionManager
        // The session manager takes actions once the main screen has started it.
        assertTrue(idleUntil { sessions.started })
        val displayId = ShadowDisplayManager.addDisplay("w1920dp-h1080dp")

        val shown = { (ShadowDialog.getLatestDialog() as? Presentation)?.takeIf { it.isShowing } }
        assertTrue("no presentation shows on the external display", idleUntil { shown() != null })
        val presentation = shown()!!
        assertEquals(displayId, presentation.display.displayId)
        assertEquals(1, hdmi.selectedPort)
        // While it shows, the video session manager holds the camera session for the HDMI output (beside the camera screen).
        assertTrue("the session is not held for the HDMI output", idleUntil { sessions.dispatcher in sessions.pendingActions })

        ShadowDisplayManager.removeDisplay(displayId)
        assertTrue("the presentation stays after the display went", idleUntil { !presentation.isShowing })
        assertEquals(0, hdmi.selectedPort)
        assertTrue("the session is still held for the HDMI output", idleUntil { sessions.dispatcher !in sessions.pendingActions })
    }
}
