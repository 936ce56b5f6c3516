package com.obrodex.android.camera

import android.Manifest
import android.graphics.ColorSpace
import android.graphics.ImageFormat
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.ColorSpaceProfiles
import android.hardware.camera2.params.DynamicRangeProfiles
import android.util.Range
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.addH264Encoder
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.becomes
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.idleUntil
import com.obrodex.android.blackmagiccam.ui.inappreview.manualExposure
import com.obrodex.android.blackmagiccam.ui.inappreview.readyCameras
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.startPreview
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import com.obrodex.android.camera.domain.VideoSession
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel
import com.obrodex.android.recorder.BaseRecorder
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.entity.CameraOutputType
import com.obrodex.android.utils.entity.ColorSpaceProfile
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers
import unnamed.AppComponent
import unnamed.DeviceSupportChecker
import unnamed.ViewModelFactory2

/**
 * The phone camera's colour space, frame rate on a running session, scene detection, the audio
 * input of a running session when a microphone is plugged in or out, the fps slider's choice and the session
 * restart on a new resolution or colour space or, for a remote camera, a new video mode, built by the app's graph.
 */
@RunWith(RobolectricTestRunner::class)
class CameraSessionJobsTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private var sessions: VideoSessionManager? = null

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        // A session test's session releases its recorder (its audio capture and encoder threads).
        sessions?.stop()
        endAppTest(component)
    }

    /** A back camera that runs at 15–30 fps, with its camera manager and camera model from the graph. */
    private suspend fun readyCamera(): Pair<CameraManager2, CameraModel> {
        val cameras = readyCameras(app) {
            backCamera(app, fpsRanges = arrayOf(Range(15, 30), Range(24, 24), Range(30, 30))) {
                set(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES, floatArrayOf(1.8f))
                manualExposure()
            }
        }
        return cameras to component.cameraModelProvider.get() as CameraModel
    }

    /** A chosen profile that the camera does not list (it lists REC709 alone) is stored, and the next preview session runs on the fallback. */
    @Test
    fun theChosenColourSpaceProfileIsStoredAndTheNextPreviewSessionOutputsTheCheckedOne() = runBlocking<Unit>(Dispatchers.IO) {
        val (cameras, model) = readyCamera()
        model.settingsManager.setColorSpaceProfile(ColorSpaceProfile.SRGB)
        model.settingsManager.colorSpace.becomes(ColorSpaceProfile.SRGB)
        startPreview(cameras, model)
        // The output and the camera's own (input) colour space are both the fallback, a profile the camera lists.
        assertEquals(ColorSpaceProfile.REC709 to ColorSpaceProfile.REC709, cameras.pipeline!!.outputColorSpace to cameras.pipeline!!.colorSpace)
    }

    @Test
    fun aFrameRateSetOnTheRunningSessionReachesTheCamera() = runBlocking<Unit>(Dispatchers.IO) {
        val (cameras, model) = readyCamera()
        startPreview(cameras, model)
        assertEquals(24, cameras.frameRate.value)
        model.setFrameRate(30)
        cameras.frameRate.becomes(30)
        assertEquals(Range(30, 30), cameras.pipeline!!.cameraSession!!.requestBuilder!!.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE))
    }

    @Test
    fun anFpsChosenInTheFpsSliderIsTheCamerasFrameRate() {
        val cameras = runBlocking(Dispatchers.IO) {
            readyCameras(app) { backCamera(app, fpsRanges = arrayOf(Range(15, 30), Range(25, 25), Range(30, 30))) { manualExposure() } }
                .also { startPreview(it, component.cameraModelProvider.get() as CameraModel) }
        }
        val slider = ViewModelFactory2(1).apply { source = component }
            .create(FpsSliderViewModel::class.java, MutableCreationExtras()) as FpsSliderViewModel
        slider.onFpsSelected(25f)
        idleUntil { cameras.frameRate.value == 25 }
        assertEquals(Range(25, 25), cameras.pipeline!!.cameraSession!!.requestBuilder!!.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE))
    }

    /** The main screen's session, its recorder READY, on a phone with a mic and a back camera of 1080p and 720p streams (and [extra]). */
    private fun mainScreenSession(extra: ShadowCameraCharacteristics.() -> Unit = {}): Pair<VideoSessionManager, CameraManager2> {
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        audio.setInputDevices(listOf(input(AudioDeviceInfo.TYPE_BUILTIN_MIC, 1)))
        audio.setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
        addH264Encoder()
        whatsNewSeen(app)
        startMainScreen(app) {
            backCamera(app) {
                set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                    .addOutputSize(ImageFormat.PRIVATE, Size(1920, 1080)).addOutputSize(ImageFormat.YUV_420_888, Size(1920, 1080))
                    .addOutputSize(ImageFormat.PRIVATE, Size(1280, 720)).addOutputSize(ImageFormat.YUV_420_888, Size(1280, 720)).build())
                extra()
            }
        }
        val manager = (component.videoSessionManagerProvider.get() as VideoSessionManager).also { sessions = it }
        awaitMain(30_000) { ready(manager) }
        return manager to component.cameraManagerProvider.get() as CameraManager2
    }

    private fun ready(manager: VideoSessionManager) = manager.session?.state == VideoSession.SessionState.READY

    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class])
    fun aNewResolutionReopensTheCameraOnAReadySessionAtThatSize() {
        val (manager, cameras) = mainScreenSession()
        val first = manager.session
        runBlocking { (component.settingsManagerProvider.get() as SettingsManager).setResolution(Size(1280, 720)) }
        awaitMain(30_000) { manager.session !== first && ready(manager) && cameras.cameraOpenState.value == true }
        val video = manager.session!!.sessionConfig.videoConfigs.first()
        assertEquals(Size(1280, 720), Size(video.resolutionWidth, video.resolutionHeight))
        assertEquals(true, cameras.cameraOpenState.value)
    }

    /** Taps the main screen's nav bar item for [route] (the description its icon carries), once it shows. */
    private fun navTo(route: String) {
        fun item(): SemanticsNode? {
            val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last()
            fun find(view: View): ViewRootForTest? = (view as? ViewRootForTest)
                ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
            val root = find(activity.window.decorView)!!.apply { measureAndLayoutForTest() }
            return all(root.semanticsOwner.rootSemanticsNode).firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(route) == true && SemanticsActions.OnClick in it.config
            }
        }
        awaitMain(20_000) { item() != null }
        item()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * After the camera tab is left for Settings, whose session release closes the camera, and shown again, the camera of
     * the new session draws: 5 frames drawn onto the preview renderer's camera surface reach the phone's preview (53.1).
     * The release stops the running audio capture without a thread of the app dying (63): on a phone, the app.
     */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class, EglFrameCountShadow::class])
    fun afterARoundTripToSettingsTheCamerasFramesReachThePreviewAgain() {
        // Threads of earlier tests' apps in this JVM are not counted.
        val earlier = Thread.getAllStackTraces().keys
        val deaths = Collections.synchronizedList(mutableListOf<String>())
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> if (t !in earlier) deaths += "${t.name}: $e" }
        try {
            roundTripToSettings(earlier)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        assertEquals("threads died", emptyList<String>(), deaths.toList())
    }

    private fun roundTripToSettings(earlier: Set<Thread>) {
        val (manager, cameras) = mainScreenSession()
        awaitMain(30_000) { cameras.cameraOpenState.value == true }
        val first = manager.session
        // The session's audio capture runs on its own thread, which the release ends.
        fun capture() = Thread.getAllStackTraces().keys.firstOrNull { it.name.startsWith("audio-record-") && it.isAlive && it !in earlier }
        awaitMain(30_000) { capture() != null }
        val capture = capture()!!
        // Frames come every 16 ms of the clock, as on a device (the tabs' navigation moves on with them, as in MainTabsTest).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        navTo("settings/{category}")
        awaitMain(30_000) { cameras.cameraOpenState.value == false }
        navTo("camera")
        fun preview() = cameras.pipeline?.previewRenderer?.findOutput(CameraOutputType.PREVIEW)
        awaitMain(30_000) { manager.session !== first && ready(manager) && cameras.cameraOpenState.value == true && preview() != null }
        val renderer = cameras.pipeline!!.previewRenderer
        val output = preview()!!.surface
        val before = EglFrameCountShadow.frames(output)
        repeat(5) { renderer.cameraSurface.apply { unlockCanvasAndPost(lockCanvas(null)) } }
        awaitMain { EglFrameCountShadow.frames(output) - before == 5 }
        assertEquals(5, EglFrameCountShadow.frames(output) - before)
        capture.join(30_000)
        assertTrue("the first session's capture thread runs on", !capture.isAlive)
    }

    /**
     * Each colour space chosen while the session runs restarts it on the checked profile, with the camera open
     * again and repeating its request: this camera lists SRGB and DISPLAY_P3 among its colour-space profiles (8-bit, for
     * its PRIVATE streams) and runs at the session's 24 fps, so the settings and the pipeline's output follow each listed
     * pick, and an unlisted one ends on the fallback.
     */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class, EglColorSpaceShadow::class])
    fun aColourSpaceChosenWhileTheSessionRunsRestartsItOnTheCheckedProfile() {
        val (manager, cameras) = mainScreenSession {
            set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(24, 24), Range(30, 30)))
            set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, DynamicRangeProfiles(longArrayOf()))
            set(CameraCharacteristics.REQUEST_AVAILABLE_COLOR_SPACE_PROFILES, ColorSpaceProfiles(longArrayOf(
                ColorSpace.Named.SRGB.ordinal.toLong(), ImageFormat.PRIVATE.toLong(), DynamicRangeProfiles.STANDARD,
                ColorSpace.Named.DISPLAY_P3.ordinal.toLong(), ImageFormat.PRIVATE.toLong(), DynamicRangeProfiles.STANDARD)))
        }
        val settings = component.settingsManagerProvider.get() as SettingsManager
        fun running(profile: ColorSpaceProfile) = ready(manager) && cameras.cameraOpenState.value == true &&
            cameras.pipeline?.outputColorSpace == profile &&
            cameras.pipeline?.cameraSession?.stateController?.cameraState?.value == CameraStateController.CameraState.SESSION_READY
        // BT2020_HLG10, which this camera does not list (as a controller's proposal can pick it), ends on the fallback
        // REC709; P3D65 picked after it runs.
        for ((picked, profile) in listOf(ColorSpaceProfile.SRGB to ColorSpaceProfile.SRGB, ColorSpaceProfile.BT2020_HLG10 to
                ColorSpaceProfile.REC709, ColorSpaceProfile.P3D65 to ColorSpaceProfile.P3D65)) {
            val before = manager.session
            runBlocking { settings.setColorSpaceProfile(picked) }
            awaitMain(30_000) { manager.session !== before && settings.colorSpace.value == profile && running(profile) }
            assertTrue("the camera does not run on $profile (new session ${manager.session !== before}, ready ${ready(manager)}, " +
                "open ${cameras.cameraOpenState.value}, output ${cameras.pipeline?.outputColorSpace}, " +
                "state ${cameras.pipeline?.cameraSession?.stateController?.cameraState?.value})", manager.session !== before && running(profile))
            assertEquals(profile, settings.colorSpace.value)
        }
    }

    /** As the remote camera of a controller, the phone's session is built again in a new video mode (vertical video in portrait). */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class])
    fun asARemoteCameraANewVideoModeRestartsTheSession() {
        val (manager, _) = mainScreenSession()
        val state = component.deviceSupportCheckerProvider.get() as DeviceSupportChecker
        state.setDeviceRole(AppState.DeviceRole.REMOTE_SUBORDINATE)
        awaitMain { manager.remoteSubordinateItem in manager.pendingActions }
        val first = manager.session
        state.updateVideoMode(AppState.VideoMode.VERTICAL)
        awaitMain(30_000) { manager.session !== first && ready(manager) }
        assertTrue(manager.session !== first && ready(manager))
    }

    @Test
    fun enablingDetectionRegistersTheSceneRequestWithTheFrameSourceAndDisablingStopsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val screen = ViewModelFactory2(1).apply { source = component }
            .create(CameraScreenViewModel::class.java, MutableCreationExtras()) as CameraScreenViewModel
        val detector = screen.sceneDetector
        val model = component.cameraModelProvider.get() as CameraModel
        model.detectionEnabled.value = true
        idleUntil { detector.allUuidRequest in detector.sceneSource.consumers }
        assertTrue(detector.allUuidRequest in detector.sceneSource.consumers)
        assertEquals(1, detector.detections.size)

        model.detectionEnabled.value = false
        idleUntil { detector.detections.isEmpty() }
        assertEquals(0, detector.detections.size)
    }

    /** An audio input of [type] under the device id [id] (Robolectric's builder gives every device the id 0). */
    private fun input(type: Int, id: Int) = AudioDeviceInfoBuilder.newBuilder().setType(type).build().also { device ->
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(ReflectionHelpers.getField<Any>(device, "mPort"), "mHandle"), "mId", id)
    }

    /** A USB microphone plugged in while the camera runs becomes the audio source the session's recorder takes; unplugged, the built-in mic is again. */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class])
    fun aMicrophonePluggedInWhileTheCameraRunsBecomesTheSessionsAudioInputUntilItIsUnplugged() {
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        val builtIn = input(AudioDeviceInfo.TYPE_BUILTIN_MIC, 1)
        audio.setInputDevices(listOf(builtIn))
        audio.setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
        addH264Encoder()
        whatsNewSeen(app)
        startMainScreen(app)
        val manager = (component.videoSessionManagerProvider.get() as VideoSessionManager).also { sessions = it }
        val settings = component.settingsManagerProvider.get() as SettingsManager
        // The input the running session's recorder is configured with.
        fun sessionInput() = runCatching { manager.session!!.sessionConfig.audioConfigs.first().device }.getOrNull()
        awaitMain { manager.session?.activeRecorder?.recorderState?.getState() == BaseRecorder.State.READY }

        val usb = input(AudioDeviceInfo.TYPE_USB_DEVICE, 7)
        audio.addInputDevice(usb, true)
        awaitMain { sessionInput() === usb }
        assertEquals("7", settings.repository.audioSource.value)
        assertTrue(sessionInput() === usb)

        audio.removeInputDevice(usb, true)
        awaitMain { sessionInput() === builtIn && settings.repository.audioSource.value == "1" }
        assertEquals("1", settings.repository.audioSource.value)
        assertTrue(sessionInput() === builtIn)
    }
}
