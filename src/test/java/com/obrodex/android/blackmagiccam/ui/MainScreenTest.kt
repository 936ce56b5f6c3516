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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.camera.RecorderCodecShadow
import com.obrodex.android.camera.phoneThatRecords
import com.obrodex.android.recorder.BaseRecorder
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.ui.hdmi.HdmiOutputSurface
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.CameraOutputType
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.robolectric.shadows.ShadowSurfaceView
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
 * The main screen: reached once the camera and microphone are granted, starting the cloud
 * client once, with HDMI out beside it.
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

    private var sessions: VideoSessionManager? = null

    @After
    fun end() {
        // A session that ran releases its recorder (its audio capture and encoder threads).
        sessions?.stop()
        endAppTest(component)
    }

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
        assertTrue("the session is not held for the HDMI output", idleUntil { sessions.hdmiItem in sessions.pendingActions })

        ShadowDisplayManager.removeDisplay(displayId)
        assertTrue("the presentation stays after the display went", idleUntil { !presentation.isShowing })
        assertEquals(0, hdmi.selectedPort)
        assertTrue("the session is still held for the HDMI output", idleUntil { sessions.hdmiItem !in sessions.pendingActions })
    }

    @Test
    fun aDisplayThatChangesAsItIsUnpluggedLeavesTheAppRunning() {
        addBackCamera()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val hdmi = component.hdmiModelProvider.get() as HdmiModel
        val displayId = ShadowDisplayManager.addDisplay("w1920dp-h1080dp")
        val shown = { (ShadowDialog.getLatestDialog() as? Presentation)?.takeIf { it.isShowing } }
        assertTrue("no presentation shows on the external display", idleUntil { shown() != null })
        val presentation = shown()!!
        // What would end the app on a phone: an exception no one catches on the main thread.
        val crashes = mutableListOf<Throwable>()
        val host = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }

        // Unplugged, the display reports a change and then goes.
        ShadowDisplayManager.changeDisplay(displayId, "w1280dp-h720dp")
        ShadowDisplayManager.removeDisplay(displayId)
        val gone = idleUntil { !presentation.isShowing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.currentThread().uncaughtExceptionHandler = host
        assertTrue("the presentation stays after the display went", gone)
        assertEquals(0, hdmi.selectedPort)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** The Compose root in [view]'s tree. */
    private fun composeRoot(view: View): ViewRootForTest? = (view as? ViewRootForTest)
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /** The nodes [root] shows ([merged] as a user sees them). */
    private fun nodes(root: ViewRootForTest, merged: Boolean = true): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        root.measureAndLayoutForTest()
        return all(if (merged) root.semanticsOwner.rootSemanticsNode else root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** The camera's running session, as its renderer draws it. */
    private fun renderer() = (component.cameraManagerProvider.get() as CameraManager2).pipeline?.previewRenderer

    /** The running session's output on the plugged display's surface, once it has one. */
    private fun hdmiOutput() = (component.hdmiModelProvider.get() as HdmiModel).pendingEvents.toList()
        .filterIsInstance<HdmiOutputSurface>().firstOrNull()?.let { hdmi -> renderer()?.outputs?.firstOrNull { it.surface === hdmi.surface } }

    /**
     * The main screen with the camera running, then a 1920×1080 display plugged in: its presentation, once its output
     * view has announced its surface (as a device's SurfaceView does once it shows).
     */
    private fun displayPluggedInWhileTheCameraRuns(): Presentation {
        phoneThatRecords(app)
        startMainScreen(app)
        val manager = (component.videoSessionManagerProvider.get() as VideoSessionManager).also { sessions = it }
        // The camera runs: its session's recorder is ready and the renderer draws the preview.
        val running = { manager.session?.activeRecorder?.recorderState?.getState() == BaseRecorder.State.READY &&
            renderer()?.findOutput(CameraOutputType.PREVIEW) != null }
        awaitMain(30_000, running)
        assertTrue("the camera does not run", running())
        ShadowDisplayManager.addDisplay("w1920dp-h1080dp")
        val shown = { (ShadowDialog.getLatestDialog() as? Presentation)?.takeIf { it.isShowing } }
        assertTrue("no presentation shows on the external display", idleUntil { shown() != null })
        val presentation = shown()!!
        fun surfaceView(view: View): android.view.SurfaceView? = (view as? android.view.SurfaceView)
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { surfaceView(g.getChildAt(it)) } }
        assertTrue("no output view", idleUntil { surfaceView(presentation.window!!.decorView) != null })
        val holder = surfaceView(presentation.window!!.decorView)!!.holder
        (holder as ShadowSurfaceView.FakeSurfaceHolder).callbacks.toList().forEach { it.surfaceCreated(holder) }
        return presentation
    }

    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class])
    fun aDisplayPluggedInWhileTheCameraRunsGetsTheFeed() {
        displayPluggedInWhileTheCameraRuns()
        assertTrue("the running camera session has no output on the display", idleUntil { hdmiOutput() != null })
    }

    /**
     * Settings → Monitor → HDMI, as the user changes it while the feed runs: Status Text and Clean Feed show or hide
     * the status and info on the display, Grids its grids; zebra and false colour switch on the display's output.
     */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class])
    fun theHdmiSettingsChooseWhatTheDisplayShows() {
        val presentation = displayPluggedInWhileTheCameraRuns()
        assertTrue("no output on the display", idleUntil { hdmiOutput() != null })
        val display = composeRoot(presentation.window!!.decorView)!!
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last()
        val screen = composeRoot(activity.window.decorView)!!
        fun tap(which: (SemanticsNode) -> Boolean) {
            assertTrue(idleUntil { nodes(screen).any { which(it) && SemanticsActions.OnClick in it.config } })
            nodes(screen).last { which(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        tap { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("settings/{category}") == true }
        val monitor = app.getString(R.string.settings_category_monitor)
        tap { it.text() == monitor && SemanticsProperties.ContentDescription !in it.config }
        val settings = component.settingsManagerProvider.get() as SettingsManager
        /** The HDMI row [label] tapped until its setting is [on]. */
        fun set(label: Int, setting: StateFlow<Boolean>, on: Boolean) {
            if (setting.value != on) tap { it.text() == app.getString(label) }
            assertTrue(idleUntil { setting.value == on })
        }
        val status = app.getString(R.string.hdmi_out_2)
        val info = app.getString(R.string.hdmi_out_3)
        val grids = app.getString(R.string.settings_hdmi_grids)
        /** Whether the display shows its status, info and grids. */
        fun shown(): List<Boolean> {
            val all = nodes(display, merged = false)
            return listOf(all.any { it.text() == status }, all.any { it.text() == info },
                all.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(grids) == true })
        }
        fun shows(vararg expected: Boolean) = assertTrue("the display shows ${shown()}", idleUntil { shown() == expected.toList() })

        set(R.string.settings_hdmi_clean_feed, settings.isHdmiCleanFeed, false)
        set(R.string.settings_hdmi_status_text, settings.isHdmiStatusText, true)
        set(R.string.settings_hdmi_grids, settings.isHdmiGrids, true)
        shows(true, true, true)
        set(R.string.settings_hdmi_status_text, settings.isHdmiStatusText, false)
        shows(false, false, true)
        set(R.string.settings_hdmi_status_text, settings.isHdmiStatusText, true)
        shows(true, true, true)
        set(R.string.settings_hdmi_clean_feed, settings.isHdmiCleanFeed, true)
        shows(false, false, false)
        set(R.string.settings_hdmi_clean_feed, settings.isHdmiCleanFeed, false)
        shows(true, true, true)
        set(R.string.settings_hdmi_grids, settings.isHdmiGrids, false)
        shows(true, true, false)

        // On, off, on: each way at least once, whatever the setting was.
        for (on in listOf(true, false, true)) {
            set(R.string.settings_hdmi_zebra, settings.isHdmiZebra, on)
            assertTrue("HDMI zebra $on does not reach the output", idleUntil { hdmiOutput()?.zebrasEnabled == on })
            set(R.string.settings_hdmi_false_color, settings.isHdmiFalseColor, on)
            assertTrue("HDMI false colour $on does not reach the output", idleUntil { hdmiOutput()?.falseColorEnabled == on })
        }
    }
}
