package com.obrodex.android.remote

import android.Manifest
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.readyToRecord
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerRecorderModel
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.remote.connection.ControllerCamerasHideVideoFeedClick
import com.obrodex.android.camera.ui.remote.connection.ControllerCamerasMatchClick
import com.obrodex.android.camera.ui.remote.connection.ControllerCamerasSaveNewRemoteCameraClick
import com.obrodex.android.camera.ui.remote.connection.ControllerCamerasSynchronizeClick
import com.obrodex.android.camera.ui.remote.connection.DisconnectButtonClick
import com.obrodex.android.camera.ui.remote.connection.ResetControllerDiscoveryClick
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionViewModel
import com.obrodex.android.camera.ui.remote.connection.SaveNewRemoteCameraNameAction
import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.remote.control.Subordinate
import com.obrodex.android.remote.control.SubordinateConnectionHandler
import com.obrodex.android.remote.control.SubordinateMessagingListener
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.remote.signaling.resolver.JmdnsBonjourResolver
import com.obrodex.android.remote.signaling.server.SignalingServer
import com.obrodex.android.remote.signaling.server.SignalingServerConnection
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.LoggerManager
import com.obrodex.android.utils.entity.RemoteCamControlType
import com.obrodex.android.utils.entity.CoreRecordingState
import java.net.ServerSocket
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteAlertsViewModel
import unnamed.WrongPasswordFailure
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.DeviceSupportChecker
import unnamed.ModelSourceSelector
import unnamed.ViewModelFactory2

/**
 * H1: as controller the app connects to an app camera on 127.0.0.1 (signalling, then the data channel that the
 * WebRTC stand-in carries); once the camera has answered, it is the linked source, its settings and battery are the
 * camera screen's, the record button starts a recording there and the controller's recorder model of the camera
 * follows the camera's reply. The camera is the app's own subordinate side (its signalling connection, pipeline and
 * message handling) with a remote-control manager of its own, wired to this app's models as the graph wires its one
 * manager: one JVM holds one app, which cannot be controller and camera through the same manager.
 * H3: the connection dialog's match reaches the camera, its hide video feed, synchronize and save badges set the
 * settings and keep the new camera, its header's reset discovery stops the camera's preview and disconnect disconnects it.
 */
@RunWith(RobolectricTestRunner::class)
class AppCameraControlTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    // The camera model that the camera's manager answers from needs the camera permission and a camera.
    init {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        backCamera(app)
    }
    // Made in the test: the graph's models that it takes read the settings database, which @Before closes first.
    private val appCamera by lazy { AppCameraOnLocalhost(app, component) }
    private val camera get() = appCamera.camera
    private val port get() = appCamera.port

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() {
        appCamera.stop()
        endRemoteTest(component, null)
    }

    @Test
    fun theRecordButtonStartsARecordingOnTheLinkedAppCameraAndTheControllerSeesIt() {
        connectTheCamera()
        // Its camera settings are the camera screen's.
        val screen = ViewModelFactory2(1).apply { source = component }
            .create(CameraScreenViewModel::class.java, MutableCreationExtras()) as CameraScreenViewModel
        assertEquals(component.remoteControllerCameraModelProvider.get(), screen.cameraModel)
        // Its battery (80 %, readyToRecord's), which the camera reports when asked, is the battery indicator's.
        val battery = (component.modelSourceSelectorProvider.get() as ModelSourceSelector).resolveSource()
        assertEquals(component.batteryPercentageStoreProvider.get(), battery)
        waitOnMain { battery.state.value.takeIf { it == 80 } }
        screen.toggleRecording()

        val recording = component.deviceSupportCheckerProvider.get() as DeviceSupportChecker
        waitOnMain { recording.recordingState.value.takeIf { it == CoreRecordingState.RECORDING } }
        // The camera's StartRecordingResponse reaches the controller's recorder model of the camera.
        val controlled = component.remoteControllerRecorderModelProvider.get() as RemoteControllerRecorderModel
        assertEquals(CoreRecordingState.RECORDING, waitOnMain { controlled.recordingState.value.takeIf { it == CoreRecordingState.RECORDING } })
    }

    @Test
    fun theConnectionDialogsHeaderAndBadgesActOnTheCamera() {
        val uuid = connectTheCamera()
        val dialog = ViewModelFactory2(1).apply { source = component }
            .create(RemoteConnectionViewModel::class.java, MutableCreationExtras()) as RemoteConnectionViewModel
        val settings = component.settingsManagerProvider.get() as SettingsManager
        val phone = component.cameraModelProvider.get() as CameraModel
        // The camera's advertisement then names this phone its controller, as the controller's discovery reports it.
        val remote = component.remoteModelProvider.get() as RemoteModel
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        manager.onSubordinateInfoChanged(ParticipantInfo(uuid, "Camera B", "B", "Phone", 5, 0, "127.0.0.1", port),
            ParticipantInfo(UUID.fromString(manager.deviceId), "Studio", "A", "Phone", 5, 0), uuid)
        waitOnMain { dialog.connectionList.value.firstOrNull { it.info.identifier == uuid && it.isControlledByCurrentController } }
        // Reset discovery (the header's): the camera, as if streaming its preview, is told to stop it.
        val cameraManager = camera.remoteControl!!.apply { streamingStarted = true }
        ResetControllerDiscoveryClick(dialog)()
        waitOnMain { cameraManager.takeIf { !it.streamingStarted } }
        // Match: this phone's shutter, ISO and white balance reach the camera, whose ISO write sets manual exposure.
        ControllerCamerasMatchClick(dialog)()
        waitOnMain { phone.exposureState.value.takeIf { it == ExposureState.MANUAL } }
        // Hide video feed: the setting is on (the cameras' previews are told to stop).
        ControllerCamerasHideVideoFeedClick(dialog)()
        waitOnMain { settings.hideVideoFeedState.value.takeIf { it } }
        // Synchronize: recording is synchronized with the cameras.
        ControllerCamerasSynchronizeClick(dialog)()
        waitOnMain { settings.syncRecordState.value.takeIf { it } }
        // Disconnect (the header's): the camera, the one the dialog lists, is no longer connected.
        DisconnectButtonClick(dialog)()
        waitOnMain { remote.takeIf { it.getConnectedCameras().none { camera -> camera.info.identifier == uuid } } }
        // Save: the badge asks for the new camera's address, which its Save keeps with the saved cameras.
        ControllerCamerasSaveNewRemoteCameraClick(dialog)()
        assertEquals(true, dialog.connectionNotice.pending.value)
        SaveNewRemoteCameraNameAction(dialog)("127.0.0.1")
        val saved = remote.remoteSession.savedCameras!!
        waitOnMain { saved.cameras.value.firstOrNull { it.ip == "127.0.0.1" } }
    }

    /** H7: with app cameras B and C, a wrong password for C leaves B connected once the controller has restarted discovery. */
    @Test
    fun aWrongPasswordForOneCameraLeavesTheOtherConnected() {
        val cameraC = AppCameraOnLocalhost(app, component, "Camera C")
        try {
            val (b) = connectAppCameras(component, appCamera)
            val remote = component.remoteModelProvider.get() as RemoteModel
            val alerts = ViewModelFactory2(1).apply { source = component }
                .create(RemoteAlertsViewModel::class.java, MutableCreationExtras()) as RemoteAlertsViewModel
            cameraC.listen()
            val (controller, c) = discoverAppCamera(component, cameraC.port, null, start = false, name = "Camera C")
            remote.connectToCamera(c, "wrong", false)
            assertEquals("Camera C", waitOnMain { alerts.alertFlow.value as? WrongPasswordFailure }.cameraName)
            // The refusal restarts the controller's discovery; B is still connected once it has.
            waitOnMain { controller.takeIf { !it.isResetting } }
            assertTrue("camera B dropped", remote.connectedCamerasState.value.any { it.info.identifier == b && it.state == RemoteCamera.State.Connected })
        } finally {
            cameraC.stop()
        }
    }

    /**
     * The camera listens; this phone becomes a controller (the remote panel's role, then what the main screen starts:
     * RemoteModel.start (ViewModelStarter) and, for an app camera, its controller models (updateSourceFlags)), discovery
     * hands the camera on and the user connects (storage and battery ready to record); returns the camera's uuid once it is the linked source.
     */
    private fun connectTheCamera(): UUID {
        readyToRecord(app, registerBattery = true)
        appCamera.listen()
        val settings = component.settingsManagerProvider.get() as SettingsManager
        runBlocking { settings.setRemoteCamControlType(RemoteCamControlType.CONTROLLER); settings.setRemoteCamEnabled(true) }
        val remote = component.remoteModelProvider.get() as RemoteModel
        waitOnMain { remote.roleFlow.value.takeIf { it == RemoteModel.RemoteRole.Controller } }
        remote.start()
        listOf(component.remoteControllerSettingsModelProvider, component.remoteControllerCameraModelProvider,
            component.remoteControllerRecorderModelProvider, component.remoteControllerSlateModelProvider,
            component.batteryPercentageStoreProvider).forEach { it.get() }
        // Discovery resolves the camera on 127.0.0.1 and hands it on, as the controller's discovery does.
        val (_, uuid) = discoverAppCamera(component, port, null, start = false)

        remote.connectToCamera(uuid, "secret", false)
        // Once the camera answers the controller's status request, it is the linked source.
        waitOnMain { remote.linkedSourceFlow.value.takeIf { it == LinkedSourceType.APP_CAM } }
        return uuid
    }
}
