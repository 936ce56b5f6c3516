package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import com.obrodex.android.utils.TabScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import com.obrodex.android.camera.PreviewSurfaceShadow
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.remote.appCameraOnLocalhost
import com.obrodex.android.remote.controllerMainScreen
import com.obrodex.android.remote.discoverAppCamera
import com.obrodex.android.remote.endRemoteTest
import com.obrodex.android.remote.waitOnMain
import java.net.ServerSocket
import java.time.Duration
import unnamed.PreviewSurfaceView
import unnamed.AppComponent

/**
 * The main screen's tabs: the nav bar opens the Media, Settings and Chat tabs and goes back to
 * the Camera tab; and the what's-new page: shown after an update until its Continue leads to
 * the main screen. The camera preview's SurfaceView gives a Surface, as on a device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PreviewSurfaceShadow::class])
class MainTabsTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        endAppTest(component)
    }

    /** The resumed main activity, its view model and its Compose root. */
    private fun mainScreen(): Triple<MainActivity, MainActivityViewModel, ViewRootForTest> {
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last() as MainActivity
        fun find(view: View): ViewRootForTest? = (view as? ViewRootForTest)
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return Triple(activity, ViewModelProvider(activity)[MainActivityViewModel::class.java], find(activity.window.decorView)!!)
    }

    /** The nodes of [root]'s screen (merged as a user sees them). */
    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root.semanticsOwner.rootSemanticsNode)
    }

    private fun texts(root: ViewRootForTest) = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Waits, laying the screen out as each frame on a device would, until [done]. */
    private fun settle(root: ViewRootForTest, millis: Long = 10_000, done: () -> Boolean) = awaitMain(millis) { root.measureAndLayoutForTest(); done() }

    /** The nav bar's item for [route], by the description its icon carries. */
    private fun item(root: ViewRootForTest, route: String) = nodes(root).firstOrNull {
        it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(route) == true && SemanticsActions.OnClick in it.config
    }

    @Test
    fun theNavBarOpensTheMediaTab() {
        whatsNewSeen(app)
        startMainScreen(app)
        val (_, viewModel, root) = mainScreen()
        settle(root) { item(root, "media") != null }
        assertEquals(TabScreen.CAMERA, viewModel.appState.currentTab.value)

        item(root, "media")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val mediaContent = app.getString(R.string.composable_content2_lq_var)
        settle(root) { viewModel.appState.currentTab.value == TabScreen.MEDIA && mediaContent in texts(root) }
        assertEquals(TabScreen.MEDIA, viewModel.appState.currentTab.value)
        assertTrue("the media tab's content does not show", mediaContent in texts(root))
    }

    @Test
    fun whatsNewShowsAfterAnUpdateUntilContinue() {
        // After an update: the what's-new page last seen was an older version's.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putString("last_seen_version", "3.3.0.0010").commit()
        startMainScreen(app)
        val (_, viewModel, root) = mainScreen()
        val continueButton = { nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button } }
        settle(root) { continueButton() != null }
        assertTrue("no what's-new page", texts(root).any { it.contains(unnamed.VersionInfoState().versionName) })

        continueButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(root) { item(root, "media") != null }
        assertTrue("the main screen does not show", item(root, "media") != null)
        assertTrue(!viewModel.whatIsNewVisible.value)
    }

    @Test
    fun theNavBarOpensSettingsAndChatAndGoesBackToTheCamera() {
        whatsNewSeen(app)
        startMainScreen(app)
        val (activity, viewModel, root) = mainScreen()
        settle(root) { item(root, "chat") != null }
        // Frames come every 16 ms of the clock, as on a device (the chat's loading bar animates for good).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val tab = viewModel.appState.currentTab

        item(root, "settings/{category}")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val fnButtons = app.getString(R.string.settings_category_fn_buttons)
        settle(root) { tab.value == TabScreen.SETTINGS && fnButtons in texts(root) }
        assertTrue("the settings categories do not show", tab.value == TabScreen.SETTINGS && fnButtons in texts(root))

        item(root, "chat")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val messageField = { nodes(root).any { SemanticsActions.SetText in it.config } }
        settle(root) { tab.value == TabScreen.CHAT && messageField() }
        assertTrue("the chat's message field does not show", tab.value == TabScreen.CHAT && messageField())

        item(root, "camera")!!.config[SemanticsActions.OnClick].action!!.invoke()
        fun preview(view: View): PreviewSurfaceView? = (view as? PreviewSurfaceView)
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { preview(g.getChildAt(it)) } }
        settle(root) { tab.value == TabScreen.CAMERA && preview(activity.window.decorView)?.isAttachedToWindow == true }
        assertEquals(TabScreen.CAMERA, tab.value)
        assertTrue("the camera preview does not show again", preview(activity.window.decorView)?.isAttachedToWindow == true)
        // The camera's video session still runs, its thread alive.
        val sessions = component.videoSessionManagerProvider.get() as VideoSessionManager
        settle(root) { sessions.handlerThread.isAlive && sessions.session != null }
        assertTrue(sessions.handlerThread.isAlive && sessions.session != null)
    }

    /**
     * As a controller of two app cameras, the camera tab left for the media tab and shown again: its video session runs,
     * its thread alive (the phone's own preview is not on screen while the remote cameras show).
     */
    @Test
    fun asAControllerOfTwoAppCamerasTheCameraTabIsLeftAndShownAgain() {
        val ports = List(2) { ServerSocket(0).use { it.localPort } }
        val cameras = ports.map { port -> appCameraOnLocalhost(component).also { it.start(port) } }
        controllerMainScreen(app, component)
        val (_, viewModel, root) = mainScreen()
        val remote = component.remoteModelProvider.get() as RemoteModel
        ports.forEach { discoverAppCamera(component, it, null, start = false) }
        waitOnMain { remote.connectedCamerasState.value.takeIf { it.size == 2 } }
        settle(root) { item(root, "media") != null }
        val tab = viewModel.appState.currentTab
        val sessions = component.videoSessionManagerProvider.get() as VideoSessionManager
        // The phone's own preview is not on screen while the remote cameras show: as on a device, its holder's Surface is invalid.
        sessions.surfaceView.holder.surface.release()

        item(root, "media")!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(root) { tab.value == TabScreen.MEDIA }
        item(root, "camera")!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(root) { tab.value == TabScreen.CAMERA && sessions.session != null }
        assertEquals(TabScreen.CAMERA, tab.value)
        assertTrue(sessions.handlerThread.isAlive && sessions.session != null)
        cameras.forEach { it.stop(null) }
        endRemoteTest(component, null)
    }
}
