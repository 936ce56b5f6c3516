package com.obrodex.android.blackmagiccam.ui.wear

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.graphics.Rect
import com.obrodex.android.blackmagiccam.ui.inappreview.startPreview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.obrodex.android.blackmagiccam.ui.inappreview.manualControls
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.remote.RemoteCamera
import com.obrodex.android.remote.becomeController
import com.obrodex.android.remote.discoverHwCamera
import com.obrodex.android.remote.endRemoteTest
import com.obrodex.android.remote.hwCameraAnswers
import com.obrodex.android.remote.hwCameraOnLocalhost
import com.obrodex.android.remote.waitOnMain
import okhttp3.mockwebserver.MockWebServer
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionViewModel
import unnamed.ViewModelFactory2
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.Image
import android.net.Uri
import android.os.Parcel
import android.util.Size
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.ChannelClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Node
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.MainActivity
import com.obrodex.android.blackmagiccam.ui.inappreview.addH264Encoder
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.manualExposure
import com.obrodex.android.blackmagiccam.ui.inappreview.readyToRecord
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.storedSettingsSettle
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import com.obrodex.android.camera.PreviewSurfaceShadow
import com.obrodex.android.camera.RecorderCodecShadow
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.CameraOutputType
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.ShutterMeasurement
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.wear.ActionMessageType
import com.obrodex.android.utils.entity.wear.AppScenePhaseMessageType
import com.obrodex.android.utils.entity.wear.CameraPropertyType
import com.obrodex.android.utils.entity.wear.CameraPropertyValue
import com.obrodex.android.utils.entity.wear.MessageData
import com.obrodex.android.utils.entity.wear.MessageType
import com.obrodex.android.utils.entity.wear.WatchSessionMessage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import unnamed.AppComponent
import unnamed.AppFlags
import unnamed.DeviceSupportChecker

/** The Wear OS remote: the watch starts the phone's app, which opens the wear session; the watch's messages then set the phone's settings and start its recording. */
@RunWith(RobolectricTestRunner::class)
class WearRemoteTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    /**
     * AppFlags' wear events are one per JVM: the main screens of earlier tests still listen to them, so the
     * watch start's "once a collector listens" would see theirs and emit before this test's screen listens.
     */
    @Before
    fun noDatabaseOrWearListenersOfAnEarlierTest() {
        closeAppDatabase()
        AppFlags.WearEvents::class.java.getDeclaredField("flow").apply { isAccessible = true }
            .set(AppFlags.wearEvents, MutableSharedFlow<Unit>(extraBufferCapacity = 1))
    }

    /** The main screen's camera session, when a test ran it. */
    private var sessions: VideoSessionManager? = null

    /** The hardware cameras of the test that runs them. */
    private val hwCameras = mutableListOf<MockWebServer>()

    @After
    fun stop() {
        // The session releases its recorder (its audio capture and encoder threads).
        sessions?.stop()
        if (hwCameras.isEmpty()) endAppTest(component)
        else endRemoteTest(component, hwCameras.removeAt(0)).also { hwCameras.forEach { it.shutdown() } }
    }

    /** A message from the watch on [path], as the Wearable message client hands it to its listener. */
    private fun fromWatch(path: String, message: WatchSessionMessage) = object : MessageEvent {
        override fun getRequestId() = 1
        override fun getPath() = path
        override fun getData() = message.toJson().toByteArray(Charsets.UTF_8)
        override fun getSourceNodeId() = "watch"
    }

    /** A watch in reach with the preview capability; its first preview channel fails to take a write, what the phone writes to the next lands in [received]. */
    private class Watch(context: Context) {
        val received = ByteArrayOutputStream()
        private var streams = 0
        private val dropped = object : OutputStream() { override fun write(b: Int) = throw IOException("channel dropped") }
        private val node = object : Node { override fun getId() = "watch"; override fun getDisplayName() = "Watch"; override fun isNearby() = true }
        private val channel = object : ChannelClient.Channel {
            override fun getNodeId() = node.id
            override fun getPath() = "/app_preview"
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {}
        }
        val capabilities = object : CapabilityClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
            override fun getCapability(name: String, filter: Int): Task<CapabilityInfo> =
                Tasks.forResult(object : CapabilityInfo { override fun getName() = name; override fun getNodes() = setOf(node) })
            override fun addListener(listener: OnCapabilityChangedListener, capability: String): Task<Void> = TODO()
            override fun addListener(listener: OnCapabilityChangedListener, uri: Uri, filter: Int): Task<Void> = TODO()
            override fun addLocalCapability(capability: String): Task<Void> = TODO()
            override fun getAllCapabilities(filter: Int): Task<Map<String, CapabilityInfo>> = TODO()
            override fun removeListener(listener: OnCapabilityChangedListener): Task<Boolean> = TODO()
            override fun removeListener(listener: OnCapabilityChangedListener, capability: String): Task<Boolean> = TODO()
            override fun removeLocalCapability(capability: String): Task<Void> = TODO()
        }
        val channels = object : ChannelClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
            override fun openChannel(nodeId: String, path: String): Task<Channel> = Tasks.forResult(channel.takeIf { nodeId == node.id && path == channel.path })
            override fun getOutputStream(channel: Channel): Task<OutputStream> = Tasks.forResult(if (streams++ == 0) dropped else received)
            override fun close(channel: Channel): Task<Void> = Tasks.forResult(null)
            override fun close(channel: Channel, errorCode: Int): Task<Void> = TODO()
            override fun getInputStream(channel: Channel): Task<InputStream> = TODO()
            override fun receiveFile(channel: Channel, uri: Uri, append: Boolean): Task<Void> = TODO()
            override fun registerChannelCallback(callback: ChannelCallback): Task<Void> = TODO()
            override fun registerChannelCallback(channel: Channel, callback: ChannelCallback): Task<Void> = TODO()
            override fun sendFile(channel: Channel, uri: Uri): Task<Void> = TODO()
            override fun sendFile(channel: Channel, uri: Uri, offset: Long, length: Long): Task<Void> = TODO()
            override fun unregisterChannelCallback(callback: ChannelCallback): Task<Boolean> = TODO()
            override fun unregisterChannelCallback(channel: Channel, callback: ChannelCallback): Task<Boolean> = TODO()
        }
    }

    /** A frame that Robolectric's image reader hands out, with the one RGBA plane of a device's (its own has none): all pixels zero. */
    @Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
    class RgbaPlaneShadow : ShadowImageReader.ShadowSurfaceImage() {
        @RealObject private lateinit var image: Image

        @Implementation
        protected fun getPlanes(): Array<Image.Plane> = arrayOf(object : Image.Plane() {
            override fun getRowStride() = image.width * 4
            override fun getPixelStride() = 4
            override fun getBuffer(): ByteBuffer = ByteBuffer.allocate(image.width * image.height * 4)
        })
    }

    /** The camera session, started from the watch, has the watch's frame reader among its outputs; camera frames in it reach the watch, on the channel opened again after a failed send. */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class, RgbaPlaneShadow::class])
    fun theWatchInReachGetsThePreviewFramesOnItsChannel() {
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        audio.setInputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_MIC).build()))
        audio.setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
        addH264Encoder()
        whatsNewSeen(app)
        startMainScreen(app, Intent(app, MainActivity::class.java).putExtra("app_launched_from", "wear_app"))
        val wear = component.wearManagerProvider.get() as WearManager
        val sessions = (component.videoSessionManagerProvider.get() as VideoSessionManager).also { this.sessions = it }
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        fun wearReader() = sessions.session?.surfaces?.wearReader?.takeIf { reader ->
            cameras.outputsFlow.value.any { it.outputType == CameraOutputType.EXTERNAL && it.surface === reader.surface }
        }
        awaitMain(30_000) { wear.appActive && wearReader() != null }
        val reader = wearReader()
        assertEquals(Size(320, 180), reader?.let { Size(it.width, it.height) })
        val watch = Watch(app)
        wear.capabilityClient = watch.capabilities
        wear.channelClient = watch.channels
        // The watch app comes to the front; camera frames come into the watch's reader, as the preview runs.
        wear.onMessageReceived(fromWatch("/wear_msg", WatchSessionMessage(MessageType.APP_SCENE_PHASE, MessageData.AppScenePhase(AppScenePhaseMessageType.ACTIVE))))
        awaitMain { reader!!.surface.apply { unlockCanvasAndPost(lockCanvas(null)) }; Thread.sleep(20); watch.received.size() > 4 }
        // The frame as a JPEG after its length, then its timecode, audio levels and properties.
        val jpegSize = DataInputStream(ByteArrayInputStream(watch.received.toByteArray())).readInt()
        assertTrue("no frame on the watch's channel: ${watch.received.size()} bytes", jpegSize > 0 && watch.received.size() > 4 + jpegSize)

        // While the preview runs (the same frame again and again), the next frames follow on the channel.
        val first = watch.received.size()
        awaitMain { reader!!.surface.apply { unlockCanvasAndPost(lockCanvas(null)) }; Thread.sleep(20); watch.received.size() > first + 4 }
        val next = DataInputStream(ByteArrayInputStream(watch.received.toByteArray(), first, 4)).readInt()
        assertEquals("no next frame on the watch's channel: ${watch.received.size()} bytes", jpegSize, next)
    }

    /**
     * The watch's buttons on a controller's camera: autofocus, auto white balance, stabilization and time-lapse each
     * switch this phone's camera, and a second press switches it back; the next- and previous-camera buttons step
     * through the controller's connected, linked cameras.
     */
    @Test
    fun theWatchsButtonsSwitchTheCameraAndBackAndStepThroughTheControllersCameras() {
        becomeController(component)
        startMainScreen(app, Intent(app, MainActivity::class.java).putExtra("app_launched_from", "wear_app")) {
            backCamera(app) { manualControls(); set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f) }
        }
        val wear = component.wearManagerProvider.get() as WearManager
        awaitMain { wear.appActive }
        fun press(button: ActionMessageType) =
            wear.onMessageReceived(fromWatch("/wear_msg", WatchSessionMessage(MessageType.ACTION, MessageData.Action(button))))

        // Each button, the camera's state it switches and the state it switches it to.
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        val camera = component.cameraModelProvider.get() as CameraModel
        val settings = component.settingsManagerProvider.get() as SettingsManager
        for ((button, state, switched) in listOf<Triple<ActionMessageType, () -> Any?, Any>>(
            Triple(ActionMessageType.TOGGLE_AUTO_F, { cameras.autoFocusState.value }, false),
            Triple(ActionMessageType.TOGGLE_AUTO_W, { cameras.autoWhiteBalanceState.value }, false),
            Triple(ActionMessageType.TOGGLE_STABILIZATION, { camera.stabilizationModeState.value }, StabilizationMode.STANDARD),
            Triple(ActionMessageType.TOGGLE_TIMELAPSE, { cameras.timelapseOn to settings.timelapseRecording.value }, true to true),
        )) {
            val before = state()
            assertTrue("${button.name} already $before", before != switched)
            press(button)
            awaitMain { state() == switched }
            assertEquals(button.name, switched, state())
            press(button)
            awaitMain { state() == before }
            assertEquals(button.name, before, state())
        }

        // Two cameras the controller connects to and links, the last one connected selected; the watch's previous-camera
        // button selects the first, its next-camera button the second again.
        val remote = component.remoteModelProvider.get() as RemoteModel
        val uuids = listOf("Camera A", "Camera B").map { name ->
            val hw = hwCameraOnLocalhost(app) { hwCameraAnswers(it, emptyMap(), mutableListOf()) }.also { hwCameras += it }
            val uuid = discoverHwCamera(app, component, hw, start = false, name = name)
            remote.connectToCamera(uuid, "secret", false)
            waitOnMain { remote.connectedCamerasState.value.firstOrNull { it.info.identifier == uuid && it.state == RemoteCamera.State.Connected } }
            uuid
        }
        (ViewModelFactory2(1).apply { source = component }.create(RemoteConnectionViewModel::class.java, MutableCreationExtras()) as RemoteConnectionViewModel)
            .linkButtonClicked()
        waitOnMain { remote.activeCamerasFlow.value.takeIf { active -> active.map { it.info.identifier } == uuids } }
        assertEquals(uuids.last(), remote.currentCameraId.value)
        for ((button, selected) in listOf(ActionMessageType.TRIGGER_PREV_REMOTE_CAM to uuids.first(), ActionMessageType.TRIGGER_NEXT_REMOTE_CAM to uuids.last())) {
            press(button)
            awaitMain { remote.currentCameraId.value == selected }
            assertEquals(button.name, selected, remote.currentCameraId.value)
        }
    }

    /**
     * The watch's focus lock holds the camera's focus (auto focus off) and its next press gives it back; its lock of
     * focus, exposure and white balance meters and focuses once on the frame's centre and holds there, and its next
     * press gives focus back to the camera, after which a press locks again.
     */
    @Test
    fun theWatchsLocksHoldTheCamerasFocusAndExposureAndItsNextPressReleasesThem() {
        startMainScreen(app, Intent(app, MainActivity::class.java).putExtra("app_launched_from", "wear_app")) {
            backCamera(app) {
                manualControls()
                set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f)
                set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(0, 1, 3))
                set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1)
                set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1)
            }
        }
        val wear = component.wearManagerProvider.get() as WearManager
        awaitMain { wear.appActive }
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        runBlocking(Dispatchers.IO) { startPreview(cameras, component.cameraModelProvider.get() as CameraModel) }
        // The running session's request: its AF mode and trigger, its AF and AE regions and its AE lock.
        fun state() = cameras.pipeline?.cameraSession?.requestBuilder?.let { listOf(it.get(CaptureRequest.CONTROL_AF_MODE), it.get(CaptureRequest.CONTROL_AF_TRIGGER),
            it.get(CaptureRequest.CONTROL_AF_REGIONS)?.map { r -> r.rect }, it.get(CaptureRequest.CONTROL_AE_REGIONS)?.map { r -> r.rect },
            it.get(CaptureRequest.CONTROL_AE_LOCK) == true) }
        assertEquals(listOf(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO, null, emptyList<Rect>(), null, false), state())
        // Locked on the centre: one auto focus and metering on a tenth of the sensor's width and height round it (the trigger
        // stays the last one sent: the camera's results that end the metering do not come here); released: continuous AF,
        // and the exposure unlocked and metered again over the default regions.
        val centre = listOf(Rect(1800, 1350, 2200, 1650))
        val lockedOnTheCentre = listOf(CaptureRequest.CONTROL_AF_MODE_AUTO, CaptureRequest.CONTROL_AF_TRIGGER_START, centre, centre, false)
        val released = listOf(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO, CaptureRequest.CONTROL_AF_TRIGGER_START, emptyList<Rect>(), listOf(Rect()), false)
        for ((button, expected) in listOf(
            ActionMessageType.TOGGLE_LOCK_FOCUS to listOf(CaptureRequest.CONTROL_AF_MODE_OFF, null, emptyList<Rect>(), null, false),
            ActionMessageType.TOGGLE_LOCK_FOCUS to listOf(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO, null, emptyList<Rect>(), null, false),
            ActionMessageType.TOGGLE_LOCK_EFW to lockedOnTheCentre, ActionMessageType.TOGGLE_LOCK_EFW to released,
            ActionMessageType.TOGGLE_LOCK_EFW to lockedOnTheCentre, ActionMessageType.TOGGLE_LOCK_EFW to released,
        )) {
            // As a user between two presses: what the last press stored (a release stores the white balance) has reached
            // the camera, which takes all the stored settings again, its focus mode among them, on each stored change.
            storedSettingsSettle(component)
            wear.onMessageReceived(fromWatch("/wear_msg", WatchSessionMessage(MessageType.ACTION, MessageData.Action(button))))
            awaitMain { state() == expected }
            assertEquals(button.name, expected, state())
        }
    }

    @Test
    fun appStartedFromTheWatchTakesTheWatchsSettingsAndRecordButton() {
        val start = Intent(app, MainActivity::class.java).putExtra("app_launched_from", "wear_app")
        startMainScreen(app, start) { backCamera(app) { manualExposure() } }
        val wear = component.wearManagerProvider.get() as WearManager
        awaitMain { wear.appActive }
        assertTrue("the wear session is not active", wear.appActive)

        // The overlay settings, the settings model and the camera model of the session, each set from the watch.
        val settings = component.settingsManagerProvider.get() as SettingsManager
        val camera = component.cameraManagerProvider.get() as CameraManager2
        fun applied() = listOf(settings.zebraLevel.value, settings.timelapseIntervalFlow().value, camera.shutterState.value)
        val sent = listOf(95f, TimelapseInterval.TWO_MINUTES, 100f)
        assertTrue("already as the watch sends: ${applied()}", applied().zip(sent).none { (now, watch) -> now == watch })
        for (property in listOf(
            MessageData.CameraProperty(CameraPropertyType.ZEBRA, CameraPropertyValue.CameraEft(true, 95f)),
            MessageData.CameraProperty(CameraPropertyType.TIMELAPSE, CameraPropertyValue.CameraTimelapse(TimelapseInterval.TWO_MINUTES.presetValue)),
            MessageData.CameraProperty(CameraPropertyType.SHUTTER, CameraPropertyValue.CameraShutter("1/100")),
        )) wear.onMessageReceived(fromWatch("/wear_msg", WatchSessionMessage(MessageType.CAMERA_PROPERTY, property)))
        awaitMain { applied() == sent }
        assertEquals(sent, applied())
        // The app context the phone sends once the watch's node is known: the session's state, with this phone's lens.
        assertEquals(listOf("0"), wear.buildAppContext().lensOption.map { it.name })
        // The watch's record button, once storage (7.5 % free) and battery (80 %) are ready, as for the phone's own.
        readyToRecord(app, registerBattery = false)
        wear.onMessageReceived(fromWatch("/wear_msg", WatchSessionMessage(MessageType.ACTION, MessageData.Action(ActionMessageType.TOGGLE_RECORD))))
        val recording = (component.deviceSupportCheckerProvider.get() as DeviceSupportChecker).recordingState
        awaitMain { recording.value == CoreRecordingState.RECORDING }
        assertEquals(CoreRecordingState.RECORDING, recording.value)
    }

    /** The watch app goes to the background and comes back to the front: the phone opens the session again and takes the watch's settings. */
    @Test
    fun theWatchAppBackInFrontOpensTheSessionAgain() {
        startMainScreen(app, Intent(app, MainActivity::class.java).putExtra("app_launched_from", "wear_app"))
        val wear = component.wearManagerProvider.get() as WearManager
        awaitMain { wear.appActive }
        fun phase(phase: AppScenePhaseMessageType) =
            wear.onMessageReceived(fromWatch("/wear_msg", WatchSessionMessage(MessageType.APP_SCENE_PHASE, MessageData.AppScenePhase(phase))))
        phase(AppScenePhaseMessageType.BACKGROUND)
        phase(AppScenePhaseMessageType.ACTIVE)
        val settings = component.settingsManagerProvider.get() as SettingsManager
        assertTrue("already as the watch sends", settings.zebraLevel.value != 95f)
        wear.onMessageReceived(fromWatch("/wear_msg", WatchSessionMessage(MessageType.CAMERA_PROPERTY,
            MessageData.CameraProperty(CameraPropertyType.ZEBRA, CameraPropertyValue.CameraEft(true, 95f)))))
        awaitMain { settings.zebraLevel.value == 95f }
        assertEquals(true to 95f, wear.appActive to settings.zebraLevel.value)
    }

    /** On a phone set to German (a decimal comma), the shutter angle the watch picks from those it was offered sets the shutter. */
    @Test
    @Config(qualifiers = "de-rDE")
    fun aShutterAngleTheWatchPicksSetsTheShutterOnAPhoneInGerman() {
        startMainScreen(app, Intent(app, MainActivity::class.java).putExtra("app_launched_from", "wear_app")) { backCamera(app) { manualExposure() } }
        val wear = component.wearManagerProvider.get() as WearManager
        awaitMain { wear.appActive }
        val settings = component.settingsManagerProvider.get() as SettingsManager
        runBlocking { settings.setShutterMeasurement(ShutterMeasurement.ANGLE) }
        awaitMain { settings.shutterMeasurement.value == ShutterMeasurement.ANGLE }
        // The watch offers the angles at the frame rate; it sends back a fractional one as it got it.
        val angle = wear.buildAppContext().shutterEntries.first { !it.all(Char::isDigit) }
        val speed = 360f * (settings.frameRate().value as Number).toFloat().roundToInt() / angle.replace(',', '.').toFloat()
        val camera = component.cameraManagerProvider.get() as CameraManager2
        fun shutter() = camera.shutterState.value as Float
        assertTrue("already at $speed", abs(shutter() - speed) > 0.5f)
        wear.onMessageReceived(fromWatch("/wear_msg", WatchSessionMessage(MessageType.CAMERA_PROPERTY,
            MessageData.CameraProperty(CameraPropertyType.SHUTTER, CameraPropertyValue.CameraShutter(angle)))))
        awaitMain { abs(shutter() - speed) < 0.5f }
        assertEquals("the watch's $angle", speed, shutter(), 0.5f)
    }
}
