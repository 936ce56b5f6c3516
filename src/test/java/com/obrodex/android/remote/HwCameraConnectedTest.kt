package com.obrodex.android.remote

import android.Manifest
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionViewModel
import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCamViewModel
import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.utils.AppState
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.CameraSettingsState
import unnamed.ViewModelFactory2

/**
 * A hardware camera counts as connected once its initial values arrive over its event socket; linked with the
 * connection list's link button, it shows in the multicam grid (this phone's own entry, not connected, does not).
 * Switched off in the connection list, a discovered camera's connection ends and it is available; switched on, the
 * password remembered at its first connect connects it again. Identify reaches the camera.
 * The connected camera is the camera screen's linked source, and the screen's record button records on it.
 */
@RunWith(RobolectricTestRunner::class)
class HwCameraConnectedTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val puts = LinkedBlockingQueue<String>()
    private val camera = hwCameraOnLocalhost(app) { request ->
        hwCameraAnswers(request, emptyMap(), puts, mapOf(
            "/transports/0/record" to """{"recording":false}""",
            "/camera/power" to """{"source":"Battery","milliVolt":7400,"batteries":[{"chargeRemainingPercent":57,"milliVolt":7400}]}""",
        ))
    }

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endRemoteTest(component, camera)

    @Test
    fun theCameraIsConnectedOnceItsLastInitialValueArrivesAndOnceLinkedTheGridShowsIt() {
        val uuid = discoverHwCamera(app, component, camera)
        val remote = component.remoteModelProvider.get() as RemoteModel
        val factory = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
        val list = factory.create(RemoteConnectionViewModel::class.java, MutableCreationExtras()) as RemoteConnectionViewModel

        // The user connects with the right password; the camera's socket then answers the subscriptions.
        remote.connectToCamera(uuid, "secret", false)
        waitOnMain { list.connectionList.value.firstOrNull { it.info.identifier == uuid && it.state == RemoteCamera.State.Connected } }
        assertEquals(AppState.DeviceRole.REMOTE_CONTROLLER, remote.appState.deviceRole.value)

        // Nothing is selected and nothing linked: the link button links all, and the grid lists the connected camera.
        list.linkButtonClicked()
        val grid = factory.create(RemoteMultiCamViewModel::class.java, MutableCreationExtras()) as RemoteMultiCamViewModel
        assertEquals(listOf(uuid), waitOnMain { grid.cameras.value.map { it.info.identifier }.ifEmpty { null } })
    }

    @Test
    fun aCameraSwitchedOffIsAvailableAndSwitchedOnConnectsAgainWithItsRememberedPassword() {
        val uuid = discoverHwCamera(app, component, camera)
        val list = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
            .create(RemoteConnectionViewModel::class.java, MutableCreationExtras()) as RemoteConnectionViewModel
        val listed = { state: RemoteCamera.State -> waitOnMain { list.connectionList.value.firstOrNull { it.info.identifier == uuid && it.state == state } } }

        // The password dialog connects with "remember" on.
        (component.remoteModelProvider.get() as RemoteModel).connectToCamera(uuid, "secret", true)
        listed(RemoteCamera.State.Connected)
        val connection = (component.remoteControlManagerProvider.get() as RemoteControlManager).remoteControl!!.hwSubordinates!!.findSubordinate(uuid)!!.connection!!

        // Switched off: its connection ends (its event socket closes) and it is listed as available.
        runBlocking { list.toggleCamera(uuid, false) }
        waitOnMain { connection.takeIf { it.webSocket == null } }
        listed(RemoteCamera.State.Available)

        // Switched on: the remembered password connects it, with no password asked for.
        assertTrue(runBlocking { list.toggleCamera(uuid, true) })
        listed(RemoteCamera.State.Connected)
    }

    @Test
    fun identifyReachesTheSelectedCamera() {
        val uuid = connectHwCamera(app, component, camera)
        (component.remoteControlManagerProvider.get() as RemoteControlManager).requestIdentifyCam(uuid)
        assertTrue(generateSequence { camera.takeRequest(10, TimeUnit.SECONDS) }.any { it.path == "/control/api/v1/camera/call" })
    }

    @Test
    fun theConnectedCameraIsTheCameraScreensSourceAndItsRecordButtonRecordsOnIt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        connectHwCamera(app, component, camera)
        val remote = component.remoteModelProvider.get() as RemoteModel
        // Once its initial values are in, the camera is loaded, and the camera screen's source.
        waitOnMain { remote.linkedSourceFlow.value.takeIf { it == LinkedSourceType.HW_CAM } }
        val screen = ViewModelFactory2(1).apply { source = component }
            .create(CameraScreenViewModel::class.java, MutableCreationExtras()) as CameraScreenViewModel
        // Its capture settings there are the remote cameras' shared ones, its camera settings and battery its own.
        assertEquals(component.clipSettingsViewModelProvider.get(), (component.cameraSettingsStateProvider.get() as CameraSettingsState).selectSource())
        assertEquals(component.hardwareCameraControllerProvider.get(), screen.cameraModel)
        // The screen's collectors start as its VideoSessionToggleAction starts them.
        screen.addVideoSessionObserver()
        waitOnMain { runBlocking { screen.getBatteryPercent().first() }.takeIf { it == "57%" } }

        screen.toggleRecording()
        val record = generateSequence { puts.poll(10, TimeUnit.SECONDS) }.first { it.startsWith("/transports/") }
        assertEquals("/transports/0/record {\"recording\":true}", record)
    }
}
