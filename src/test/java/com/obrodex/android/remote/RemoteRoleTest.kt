/*
 * Drives the remote role through the settings and through the camera screen. The first test grants
 * camera permission, sets the role to controller and turns remote on. It waits for the model's
 * role flow, starts the model and waits for a controller in the manager, then switches the setting
 * to remote camera and waits for a subordinate. The second test fakes a 411 by 891 dp screen with
 * a preview surface shadow and opens the main screen as controller. It finds the remote status by
 * walking the Compose semantics tree, clicks it, and waits for the latest dialog to show the
 * disconnect text.
 */
package com.obrodex.android.remote

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import com.obrodex.android.camera.PreviewSurfaceShadow
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.RemoteCamControlType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponent

/**
 * The remote settings' role (controller or remote camera) starts that side of the remote manager.
 * As controller, the camera screen's remote status opens the connection dialog.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteRoleTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    /**
     * Passing null tells endRemoteTest there is no mock camera to stop.
     */
    @After
    fun stop() = endRemoteTest(component, null)

    /**
     * Polls on the test thread up to 200 times, 50 ms apart, for about 10 s in all, and returns
     * the first non-null value. Unlike waitOnMain, it does not run the check on the main thread.
     * If every check gives null, it throws AssertionError.
     */
    private fun <T> waitFor(what: () -> T?): T {
        repeat(200) { what()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    @Test
    fun choosingControllerThenRemoteCameraSwitchesTheRemoteManagersRole() {
        // The camera permission is granted before the models are obtained, so the remote camera
        // role can use the camera later in this test.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val settings = component.settingsManagerProvider.get() as SettingsManager
        val remote = component.remoteModelProvider.get() as RemoteModel
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager

        // The REMOTE_CAMERA_CONTROL panel's setters: "use this phone as" controller, then remote control on.
        runBlocking {
            // Both setters run inside runBlocking, so both writes are done before the waits below
            // begin.
            settings.setRemoteCamControlType(RemoteCamControlType.CONTROLLER)
            settings.setRemoteCamEnabled(true)
        }
        // Waiting for the role flow to show Controller before calling start makes start see the
        // controller role rather than the previous one.
        waitFor { remote.roleFlow.value.takeIf { it == RemoteModel.RemoteRole.Controller } }
        remote.start()
        // A non-null controller in the manager's remote control shows the controller side was
        // started.
        waitFor { manager.remoteControl?.controller }
        assertTrue(manager.isController)

        // Only the role setting changes here; remote stays enabled and start is not called again,
        // so the switch to a subordinate must follow from the setting alone.
        runBlocking { settings.setRemoteCamControlType(RemoteCamControlType.REMOTE_CAMERA) }
        waitFor { manager.remoteControl?.subordinate }
        assertFalse(manager.isController)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp", shadows = [PreviewSurfaceShadow::class])
    fun asControllerTheCameraScreensRemoteStatusOpensTheConnectionDialog() {
        val settings = component.settingsManagerProvider.get() as SettingsManager
        // The same settings as the first test are written before the main screen starts, so the
        // camera screen opens in the controller role.
        runBlocking { settings.setRemoteCamControlType(RemoteCamControlType.CONTROLLER); settings.setRemoteCamEnabled(true) }
        whatsNewSeen(app)
        startMainScreen(app)
        // The last activity in the resumed stage is taken as the main screen just started.
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last()
        // The remote status (its content description is the dialog's route) opens the dialog, its header's buttons shown.
        fun status() = nodes(activity.window.decorView).firstOrNull {
            // The node is matched on an exact one-item list of content descriptions, so a node
            // carrying more descriptions is not picked.
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("availableCameras")
        }
        // The status node appears only after composition, so the click waits until it is found on
        // the main thread.
        awaitMain { status() != null }
        // The click action is invoked directly; the double-bang operators fail the test if the
        // node has no click action or the action is null.
        status()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val disconnect = app.getString(R.string.remote_connection_dialogs_disconnect)
        // Gives false when there is no dialog or it is not showing; otherwise it is true only if
        // some node's text list is exactly the disconnect string.
        fun shown() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            nodes(dialog).any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(disconnect) }
        } == true
        awaitMain { shown() }
        // Checks once more after awaitMain, so the test fails if the dialog was dismissed again.
        assertTrue(shown())
    }

    /** The semantics nodes of the Compose root under [view], laid out. */
    private fun nodes(view: View): List<SemanticsNode> {
        // Searches depth first and returns the first view that is a Compose test root, or null
        // when the tree has none.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Collects the node and all its descendants in pre-order, from the unmerged tree, so
        // children merged into a parent are still visited.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Measures and lays out first, so the semantics reflect the latest composition; a view
        // tree with no Compose root gives an empty list.
        return root(view)?.let { it.measureAndLayoutForTest(); all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }
}
