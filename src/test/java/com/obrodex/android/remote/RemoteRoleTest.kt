package com.obrodex.android.remote

import android.Manifest
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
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
import unnamed.AppComponent

/** H10: the remote settings' role (controller or remote camera) starts that side of the remote manager. */
@RunWith(RobolectricTestRunner::class)
class RemoteRoleTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endRemoteTest(component, null)

    private fun <T> waitFor(what: () -> T?): T {
        repeat(200) { what()?.let { return it }; Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    @Test
    fun choosingControllerThenRemoteCameraSwitchesTheRemoteManagersRole() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val settings = component.settingsManagerProvider.get() as SettingsManager
        val remote = component.remoteModelProvider.get() as RemoteModel
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager

        // The REMOTE_CAMERA_CONTROL panel's setters: "use this phone as" controller, then remote control on.
        runBlocking {
            settings.setRemoteCamControlType(RemoteCamControlType.CONTROLLER)
            settings.setRemoteCamEnabled(true)
        }
        waitFor { remote.roleFlow.value.takeIf { it == RemoteModel.RemoteRole.Controller } }
        remote.start()
        waitFor { manager.remoteControl?.controller }
        assertTrue(manager.isController)

        runBlocking { settings.setRemoteCamControlType(RemoteCamControlType.REMOTE_CAMERA) }
        waitFor { manager.remoteControl?.subordinate }
        assertFalse(manager.isController)
    }
}
