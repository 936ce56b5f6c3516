package com.obrodex.android.remote

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import com.obrodex.android.camera.PreviewSurfaceShadow
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.compose.ui.text.AnnotatedString
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteAlertsViewModel
import com.obrodex.android.remote.repository.RemoteCamerasPasswordRepository
import unnamed.WrongPasswordFailure
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.readyToRecord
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
import com.obrodex.android.remote.signaling.ParticipantInfo
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.CoreRecordingState
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.DeviceSupportChecker
import unnamed.ModelSourceSelector
import unnamed.RecordingStateFactory
import unnamed.ViewModelFactory2

/**
 * As controller the app connects to an app camera on 127.0.0.1 (signalling, then the data channel that the
 * WebRTC stand-in carries); once the camera has answered, it is the linked source, its settings and battery are the
 * camera screen's, the record button starts a recording there and the controller's recorder model of the camera
 * follows the camera's reply. The camera is the app's own subordinate side (its signalling connection, pipeline and
 * message handling) with a remote-control manager of its own, wired to this app's models as the graph wires its one
 * manager: one JVM holds one app, which cannot be controller and camera through the same manager.
 * The connection dialog's match reaches the camera, its hide video feed, synchronize and save badges set the
 * settings and keep the new camera, its header's reset discovery stops the camera's preview and disconnect disconnects it.
 * The controller going to the background says bye, and the camera releases its pipeline.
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
    /** The further app cameras made, stopped after each test. */
    private val cameras = mutableListOf<AppCameraOnLocalhost>()
    private fun appCamera(name: String) = AppCameraOnLocalhost(app, component, name).also { cameras += it }

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        appCamera.stop()
        cameras.forEach { it.stop() }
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

    /**
     * As controller of one app camera, selected, the camera tab's record button starts the camera's
     * clip, and a second press stops it; the controller's recorder model of the camera follows both.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp", shadows = [PreviewSurfaceShadow::class])
    fun theRecordButtonPressedTwiceStartsAndStopsTheAppCamerasClip() {
        readyToRecord(app, registerBattery = true)
        whatsNewSeen(app)
        val (b) = connectAppCameras(component, appCamera) { startMainScreen(app) }
        val remote = component.remoteModelProvider.get() as RemoteModel
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        waitOnMain { remote.linkedSourceFlow.value.takeIf { it == LinkedSourceType.APP_CAM && manager.getSelectedSubordinateUuid() == b } }
        // The camera phone's recorder (the app camera's manager answers through it) and the controller's of the camera.
        val cameraRecorder = component.recorderModelProvider.get() as RecorderModel
        val controlled = component.remoteControllerRecorderModelProvider.get() as RemoteControllerRecorderModel
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last()
        fun press() {
            fun button() = nodes(activity.window.decorView).firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() in listOf("Record", "Stop recording") && SemanticsActions.OnClick in it.config
            }
            awaitMain { button() != null }
            button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        }

        press()
        waitOnMain { cameraRecorder.status.value.takeIf { it == CoreRecordingState.RECORDING } }
        waitOnMain { controlled.recordingState.value.takeIf { it == CoreRecordingState.RECORDING } }
        // The clip's status as the camera's running video session reports it: the camera's stop reads it (RecorderModel.setRecording),
        // and this camera, wired to this app's models, runs no session of its own.
        cameraRecorder.updateRecordingStatus(RecordingStateFactory(CoreRecordingState.RECORDING))
        press()
        waitOnMain { cameraRecorder.status.value.takeIf { it == CoreRecordingState.NOT_RECORDING } }
        waitOnMain { controlled.recordingState.value.takeIf { it == CoreRecordingState.NOT_RECORDING } }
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

    /**
     * The controller going to the background (RemoteModel.stop, as ViewModelStopper runs it) says bye to the app camera,
     * which then releases its pipeline, so the next controller gets a new one.
     */
    @Test
    fun theControllerGoingToTheBackgroundReleasesTheAppCamerasPipeline() {
        connectTheCamera()
        (component.remoteModelProvider.get() as RemoteModel).stop()
        waitOnMain { camera.pipeline.takeIf { it.nativeHandle == -1L } }
    }

    /**
     * With app cameras B and C, a wrong password for C leaves B connected once the controller has restarted discovery;
     * the right password then connects C.
     */
    @Test
    fun aWrongPasswordForOneCameraLeavesTheOtherConnected() {
        val cameraC = appCamera("Camera C")
        val (b) = connectAppCameras(component, appCamera)
        val remote = component.remoteModelProvider.get() as RemoteModel
        val alerts = ViewModelFactory2(1).apply { source = component }
            .create(RemoteAlertsViewModel::class.java, MutableCreationExtras()) as RemoteAlertsViewModel
        cameraC.listen()
        val (controller, c) = discoverAppCamera(component, cameraC.port, null, start = false, name = "Camera C")
        remote.connectToCamera(c, "wrong", false)
        assertEquals("Camera C", waitOnMain { alerts.alertFlow.value as? WrongPasswordFailure }.cameraName)
        // The refusal restarts the controller's discovery (closing the mDNS instance takes seconds on a loaded machine); B
        // is still connected once it has.
        waitOnMain(600) { controller.takeIf { !it.isResetting } }
        assertTrue("camera B dropped", remote.connectedCamerasState.value.any { it.info.identifier == b && it.state == RemoteCamera.State.Connected })
        // The right password then connects C, and B stays connected.
        cameraC.listenAgain()
        remote.connectToCamera(c, "secret", false)
        waitOnMain { remote.connectedCamerasState.value.firstOrNull { it.info.identifier == c && it.state == RemoteCamera.State.Connected } }
        assertTrue("camera B dropped", remote.connectedCamerasState.value.any { it.info.identifier == b && it.state == RemoteCamera.State.Connected })
    }

    /**
     * As controller of two app cameras, A connected with its password and B's password stored, the camera screen's
     * remote status opens the connection dialog, which lists a card for each camera: B's switch connects B, A's
     * switch disconnects A, and B's identify reaches B (A, no longer connected, could not answer it).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp", shadows = [PreviewSurfaceShadow::class])
    fun theConnectionDialogListsEachCameraWithItsSwitchAndIdentify() {
        val (a, b) = camerasOnTheMainScreen("Camera A", "Camera B")
        val remote = component.remoteModelProvider.get() as RemoteModel
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        remote.connectToCamera(a, "secret", false)
        manager.storePassword(b.toString(), "secret")
        fun connected(uuid: UUID) = remote.getConnectedCameras().any { it.info.identifier == uuid && it.state == RemoteCamera.State.Connected }
        waitOnMain { connected(a).takeIf { it } }
        val dialog = openTheConnectionDialog()
        fun card(name: String) = dialog().firstOrNull { node -> node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(name) } }
        fun switchOf(name: String) = card(name)?.children?.firstOrNull { SemanticsProperties.ToggleableState in it.config }
        fun identifyOf(name: String) = card(name)?.children?.firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        awaitMain { switchOf("Camera A") != null && switchOf("Camera B") != null && identifyOf("Camera B") != null }
        assertNotNull("no card for each camera: ${dialog().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }}", switchOf("Camera B"))

        switchOf("Camera B")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitOnMain { connected(b).takeIf { it } }
        switchOf("Camera A")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitOnMain { (!connected(a)).takeIf { it } }
        val phone = component.cameraModelProvider.get() as CameraModel
        val identified = AtomicInteger()
        val collector = component.appScope.launch { phone.identifyRequests.collect { identified.incrementAndGet() } }
        identifyOf("Camera B")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitOnMain { identified.get().takeIf { it > 0 } }
        collector.cancel()
    }

    /**
     * As controller of two app cameras with a password and none stored, a camera switched on in the connection
     * dialog opens its password dialog, which names it: the right password connects A and is stored for it; B refuses
     * a wrong one, which is not kept, and the wrong password is told for B.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp", shadows = [PreviewSurfaceShadow::class])
    fun aCameraSwitchedOnInTheConnectionDialogAsksForItsPassword() {
        val (a, b) = camerasOnTheMainScreen("Camera A", "Camera B")
        val remote = component.remoteModelProvider.get() as RemoteModel
        val passwords = component.remoteCamerasPasswordRepositoryProvider.get() as RemoteCamerasPasswordRepository
        val alerts = ViewModelFactory2(1).apply { source = component }
            .create(RemoteAlertsViewModel::class.java, MutableCreationExtras()) as RemoteAlertsViewModel
        fun connected(uuid: UUID) = remote.getConnectedCameras().any { it.info.identifier == uuid && it.state == RemoteCamera.State.Connected }
        val dialog = openTheConnectionDialog()
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text }
        fun switchOf(name: String) = dialog().firstOrNull { node -> node.children.any { text(it) == listOf(name) } }
            ?.children?.firstOrNull { SemanticsProperties.ToggleableState in it.config }
        fun enter(name: String, password: String) {
            awaitMain { switchOf(name) != null }
            switchOf(name)!!.config[SemanticsActions.OnClick].action!!.invoke()
            val asked = app.getString(R.string.remote_camera_password_dialog_string, name)
            awaitMain { dialog().any { text(it) == listOf(asked) } }
            assertTrue("no password dialog for $name", dialog().any { text(it) == listOf(asked) })
            dialog().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
            val ok = app.getString(android.R.string.ok)
            dialog().last { SemanticsActions.OnClick in it.config && it.children.any { c -> text(c) == listOf(ok) } }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }

        enter("Camera A", "secret")
        waitOnMain { connected(a).takeIf { it } }
        waitOnMain { runBlocking { passwords.getRemoteCameraPassword(a.toString()) }.takeIf { it == "secret" } }
        enter("Camera B", "wrong")
        val told = waitOnMain { alerts.alertFlow.value as? WrongPasswordFailure }
        assertEquals("Camera B", told.cameraName)
        assertFalse(connected(b))
        assertNull(runBlocking { passwords.getRemoteCameraPassword(b.toString()) })
        // The main screen's alert tells so, naming the camera; its OK closes it.
        val wrong = app.getString(R.string.remote_alert_password_message, "Camera B")
        fun alert() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { nodes(it.window!!.decorView) }
            .firstOrNull { shown -> shown.any { text(it) == listOf(wrong) } }
        awaitMain { alert() != null }
        assertNotNull("no alert naming Camera B", alert())
        val ok = app.getString(R.string.ok)
        alert()!!.last { SemanticsActions.OnClick in it.config && it.children.any { c -> text(c) == listOf(ok) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { alert() == null }
        assertNull(alert())
    }

    /**
     * This phone is a controller with the main screen started, and discovery hands on an app camera listening on
     * 127.0.0.1 for each of [names]; returns their uuids once the remote model lists them.
     */
    private fun camerasOnTheMainScreen(vararg names: String): List<UUID> {
        readyToRecord(app, registerBattery = true)
        controllerMainScreen(app, component)
        val remote = component.remoteModelProvider.get() as RemoteModel
        return names.map { name ->
            val camera = appCamera(name).apply { listen() }
            discoverAppCamera(component, camera.port, null, start = false, name = name).second
        }.onEach { uuid -> waitOnMain { remote.connectedCamerasState.value.firstOrNull { it.info.identifier == uuid } }; Unit }
    }

    /** Taps the camera screen's remote status; returns what reads the semantics nodes of the dialog it opens. */
    private fun openTheConnectionDialog(): () -> List<SemanticsNode> {
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last()
        fun status() = nodes(activity.window.decorView).firstOrNull {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("availableCameras")
        }
        awaitMain { status() != null }
        // Frames come every 16 ms of the clock, as on a device (a connecting camera's card spins for good).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        status()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val disconnect = app.getString(R.string.remote_connection_dialogs_disconnect)
        fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { nodes(it) }.orEmpty()
        awaitMain { dialog().any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(disconnect) } }
        return ::dialog
    }

    /** The semantics nodes of the Compose root under [view], laid out. */
    private fun nodes(view: View): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return root(view)?.let { it.measureAndLayoutForTest(); all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }

    /**
     * The camera listens; this phone becomes a controller (the remote panel's role, then what the main screen starts:
     * RemoteModel.start (ViewModelStarter) and, for an app camera, its controller models (updateSourceFlags)), discovery
     * hands the camera on and the user connects (storage and battery ready to record); returns the camera's uuid once it is the linked source.
     */
    private fun connectTheCamera(): UUID {
        readyToRecord(app, registerBattery = true)
        appCamera.listen()
        becomeController(component)
        val remote = component.remoteModelProvider.get() as RemoteModel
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
