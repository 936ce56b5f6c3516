package com.obrodex.android.camera.ui

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.util.Range
import android.view.InputDevice
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.wear.WearRemoteTest
import com.obrodex.android.blackmagiccam.ui.inappreview.addH264Encoder
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.storedSettingsSettle
import com.obrodex.android.blackmagiccam.ui.inappreview.backCamera
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.manualControls
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.startPreview
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import com.obrodex.android.camera.PreviewSurfaceShadow
import com.obrodex.android.camera.RecorderCodecShadow
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.CloudModel
import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.connectHwCamera
import com.obrodex.android.remote.controllerMainScreen
import com.obrodex.android.remote.discoverHwCamera
import com.obrodex.android.remote.endRemoteTest
import com.obrodex.android.remote.hwCameraAnswers
import com.obrodex.android.remote.hwCameraOnLocalhost
import com.obrodex.android.remote.waitOnMain
import com.obrodex.android.settings.LutManager
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.CameraOutputType
import com.obrodex.android.utils.entity.FocusAssist
import com.obrodex.android.utils.entity.FocusAssistColor
import com.obrodex.android.utils.entity.ShutterMeasurement
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import unnamed.AppComponent
import unnamed.ViewModelFactory2
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.camera.ui.remote.connection.RemoteConnectionViewModel
import dagger.hilt.android.EntryPointAccessors
import unnamed.FrameSource
import unnamed.HistogramManager
import unnamed.AudioState
import org.robolectric.shadows.ShadowStatFs
import org.json.JSONObject
import unnamed.UploadInfoState
import unnamed.CameraSettings2
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The camera screen's controls on a phone-sized screen: a control's button opens its picker, and a
 * value picked there reaches the camera's capture request or the preview's overlay state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [PreviewSurfaceShadow::class])
class CameraControlsTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() = endAppTest(component)

    /** The Compose root of the main screen, or of [dialog] when given. */
    private fun root(dialog: android.app.Dialog? = null): ViewRootForTest {
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last()
        fun find(view: View): ViewRootForTest? = (view as? ViewRootForTest)
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find((dialog?.window ?: activity.window).decorView)!!
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The connection list's view model, as its screen has it built: its link button links the cameras selected there. */
    private fun connections() = ViewModelFactory2(1).apply { source = EntryPointAccessors.fromApplication(app, AppComponent::class.java) }
        .create(RemoteConnectionViewModel::class.java, MutableCreationExtras()) as RemoteConnectionViewModel

    /** The clickable node named [name]: in the remote cameras' grid, that camera's cell. */
    private fun cell(name: String) = root().semanticsOwner.rootSemanticsNode.all().firstOrNull {
        SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == name } == true
    }

    /** Taps the cell of the camera named [name] once it shows: it picks that camera (zoomed in), a second tap goes back to the grid. */
    private fun tapCell(name: String) {
        awaitMain { root().measureAndLayoutForTest(); cell(name) != null }
        cell(name)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * From camera [zoomed], zoomed in, back to the grid and on to camera [name]'s cell. A tap on [zoomed] that lands while
     * a link just made recomposes the grid picks [zoomed] again, so [zoomed] is tapped again while [name] does not show.
     */
    private fun pickFromTheGrid(zoomed: String, name: String) {
        tapCell(zoomed)
        awaitMain(3_000) { root().measureAndLayoutForTest(); cell(name) != null }
        if (cell(name) == null) tapCell(zoomed)
        tapCell(name)
    }

    /** The texts on the screen, one string a node. */
    private fun texts() = root().semanticsOwner.unmergedRootSemanticsNode.all().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /** Taps the button labelled [label] (its text, or else its [by] property) on the screen, once it shows. */
    private fun tap(label: String, by: androidx.compose.ui.semantics.SemanticsPropertyKey<List<String>>? = null) {
        fun button() = root().semanticsOwner.unmergedRootSemanticsNode.all().firstOrNull {
            SemanticsActions.OnClick in it.config && (by?.let { key -> it.config.getOrNull(key) }
                ?: it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text }) == listOf(label)
        }
        awaitMain { root().measureAndLayoutForTest(); button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The shutter measured in speeds, as the user left it (the shutter picker then lists 1/x speeds). */
    private fun shutterSpeeds() = runBlocking { (component.settingsManagerProvider.get() as SettingsManager).setShutterMeasurement(ShutterMeasurement.SPEED) }

    /**
     * The clickable node labelled [label] and/or described as [route], as a user sees it: a settings row merges its title
     * into its click; a nav bar item, its label and its icon, which carries its route (so a row is one with no description).
     */
    private fun node(label: String? = null, route: String? = null) = root().semanticsOwner.rootSemanticsNode.all().firstOrNull {
        SemanticsActions.OnClick in it.config && (label == null || it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(label)) &&
            it.config.getOrNull(SemanticsProperties.ContentDescription).let { described -> if (route == null) described == null else described?.contains(route) == true }
    }

    /** Clicks [node] once it shows. */
    private fun click(label: String? = null, route: String? = null) {
        awaitMain(20_000) { root().measureAndLayoutForTest(); node(label, route) != null }
        node(label, route)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Opens the settings tab's [category] panel (unless the tab still shows it, as it shows its [row]), runs [picks] there and goes back to the camera tab. */
    private fun inSettings(category: String, row: String, picks: () -> Unit) {
        click(route = "settings/{category}")
        awaitMain(20_000) { root().measureAndLayoutForTest(); node(row) != null || node(category) != null }
        if (node(row) == null) click(category)
        picks()
        click(route = "camera")
    }

    /** Runs [block] with frames every 16 ms of the clock, as on a device (the settings' navigation moves on with them, as in MainTabsTest). */
    private fun <T> withFrames(block: () -> T): T {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        try {
            return block()
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun valuesPickedOnTheScreenReachTheCameraAndTheOverlays() {
        whatsNewSeen(app)
        shutterSpeeds()
        startMainScreen(app) {
            backCamera(app) {
                manualControls()
                set(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES, floatArrayOf(1.8f, 2.8f))
            }
            backCamera(app, "1", CameraMetadata.LENS_FACING_FRONT, 2.5f)
        }
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        // The preview session, as the video session hands its output to the camera model.
        val session = runBlocking(Dispatchers.IO) { startPreview(cameras, component.cameraModelProvider.get() as CameraModel) }
        fun request() = session.requestBuilder

        tap("ISO")
        tap("800")
        awaitMain { request()?.get(CaptureRequest.SENSOR_SENSITIVITY) == 800 }
        assertEquals(800, request()?.get(CaptureRequest.SENSOR_SENSITIVITY))

        tap("SHUTTER")
        tap("1/50")
        // A pick keeps the other's value on the request: ISO then shutter, and shutter then ISO.
        fun exposure() = request()?.get(CaptureRequest.SENSOR_SENSITIVITY) to request()?.get(CaptureRequest.SENSOR_EXPOSURE_TIME)
        awaitMain { exposure() == 800 to 20_000_000L }
        assertEquals(800 to 20_000_000L, exposure())
        tap("ISO")
        tap("400")
        awaitMain { exposure() == 400 to 20_000_000L }
        assertEquals(400 to 20_000_000L, exposure())
        tap("TEMPERATURE")
        tap("TUNGSTEN")
        awaitMain { cameras.temperatureState.value == 3200 }
        assertEquals(3200, cameras.temperatureState.value)
        tap("5000K")
        // The tint is set with the camera's temperature, once the camera has taken it (a user's next press): once the stored
        // settings have settled too, as each stored write goes to the camera again (the TUNGSTEN pick's 3200 K could come after the 5000 K).
        storedSettingsSettle(component)
        awaitMain { cameras.temperatureState.value == 5000 }
        tap("TINT")
        tap("20")
        awaitMain { cameras.temperatureState.value to cameras.tintState.value == 5000 to 20 }
        assertEquals(5000 to 20, cameras.temperatureState.value to cameras.tintState.value)
        tap("TEMPERATURE")
        tap("AWB")
        // The lock once the camera has taken the stored auto white balance (a user's next press).
        storedSettingsSettle(component)
        tap("LOCK")
        awaitMain { request()?.get(CaptureRequest.CONTROL_AWB_LOCK) == true }
        assertEquals(CaptureRequest.CONTROL_AWB_MODE_AUTO to true,
            request()?.get(CaptureRequest.CONTROL_AWB_MODE) to request()?.get(CaptureRequest.CONTROL_AWB_LOCK))
        // Each monitoring toggle switches its effect on the running preview's renderer, on and off, with no new session;
        // before the stabilization pick, whose change restarts the app's video session and with it the camera.
        val preview = cameras.pipeline!!.previewRenderer
        fun effects() = preview.findOutput(CameraOutputType.PREVIEW)?.let { listOf(it.zebrasEnabled, it.falseColorEnabled, it.focusAssistEnabled) }
        tap("EFT")
        for ((index, toggle) in listOf("ZEBRA", "FALSE_COLOR", "FOCUS_ASSIST").withIndex()) {
            tap(toggle)
            awaitMain { effects() == List(3) { it == index } }
            assertEquals(List(3) { it == index }, effects())
            tap(toggle)
            awaitMain { effects() == List(3) { false } }
            assertEquals(List(3) { false }, effects())
        }
        assertTrue(cameras.pipeline?.previewRenderer === preview)

        tap("STABILIZATION")
        tap("OPTICAL")
        awaitMain { cameras.opticalStabilizationState.value == true }
        tap("IRIS")
        tap("f2.8")
        awaitMain { cameras.apertureState.value == 2.8f }
        assertEquals(listOf(50f, true, 2.8f), listOf(cameras.shutterState.value, cameras.opticalStabilizationState.value, cameras.apertureState.value))

        // The fps picker's rates and timelapse intervals (the fps view model takes them to the camera).
        tap("FPS")
        tap("25")
        tap("2s")

        tap("LENS")
        tap("LENS 1")
        awaitMain { cameras.currentCamera.value?.cameraId == "1" }
        assertEquals("1", cameras.currentCamera.value?.cameraId)
    }

    /** After ISO 800 and 1/50 picked on the tab, fps picks (25, then 30) keep that manual exposure on the request and on the tab. */
    @Test
    fun aFrameRatePickKeepsTheExposurePickedOnTheScreen() {
        whatsNewSeen(app)
        shutterSpeeds()
        startMainScreen(app) { backCamera(app, fpsRanges = arrayOf(Range(15, 30), Range(25, 25), Range(30, 30))) { manualControls() } }
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        val session = runBlocking(Dispatchers.IO) { startPreview(cameras, component.cameraModelProvider.get() as CameraModel) }
        // The request's fps range, AE mode, ISO and exposure time, and the ISO and shutter that the camera publishes to the tab.
        fun state() = session.requestBuilder?.let { listOf(it.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE)?.upper, it.get(CaptureRequest.CONTROL_AE_MODE),
            it.get(CaptureRequest.SENSOR_SENSITIVITY), it.get(CaptureRequest.SENSOR_EXPOSURE_TIME)) } to (cameras.isoState.value to cameras.shutterState.value)
        tap("ISO")
        tap("800")
        tap("SHUTTER")
        tap("1/50")
        awaitMain { state() == listOf(30, CaptureRequest.CONTROL_AE_MODE_OFF, 800, 20_000_000L) to (800 to 50f) }
        // The stored settings that the pick hands to the camera (applied after the rate): its rate, auto exposure flag, ISO and shutter.
        fun handed() = cameras.cameraSettings?.let { listOf(it.captureRate, it.isExposureAuto, it.iso, it.shutter) }
        tap("FPS")
        for (fps in listOf(25, 30)) {
            tap("$fps")
            val expected = listOf(fps, CaptureRequest.CONTROL_AE_MODE_OFF, 800, 20_000_000L) to (800 to 50f)
            awaitMain { handed()?.first() == fps && state() == expected }
            assertEquals(listOf(fps, false, 800, 50f), handed())
            assertEquals(expected, state())
        }
    }

    /**
     * A Kelvin, a focus distance, optical stabilization and an iris picked on the tab stay on the request
     * after an ISO pick, whose stored change hands the stored settings to the camera again.
     */
    @Test
    fun anIsoPickKeepsTheWhiteBalanceFocusStabilizationAndIrisPickedOnTheScreen() {
        whatsNewSeen(app)
        startMainScreen(app) {
            backCamera(app) {
                manualControls()
                set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f)
                set(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES, floatArrayOf(1.8f, 2.8f))
            }
        }
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        val session = runBlocking(Dispatchers.IO) { startPreview(cameras, component.cameraModelProvider.get() as CameraModel) }
        // The request's AWB mode, the colour correction gains that the app sets for the Kelvin, AF mode, focus distance, OIS mode and aperture.
        fun state() = session.requestBuilder?.let { listOf(it.get(CaptureRequest.CONTROL_AWB_MODE), it.get(CaptureRequest.COLOR_CORRECTION_GAINS),
            it.get(CaptureRequest.CONTROL_AF_MODE), it.get(CaptureRequest.LENS_FOCUS_DISTANCE), it.get(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE),
            it.get(CaptureRequest.LENS_APERTURE)) }
        // Waits until the stored settings handed to the camera are [done], and the camera has applied them (on its dispatcher, under its lock).
        fun handed(done: (CameraSettings2) -> Boolean) {
            awaitMain { cameras.cameraSettings?.let(done) == true }
            runBlocking { withContext(cameras.dispatcher) {}; cameras.mutex.withLock {} }
        }
        tap("TEMPERATURE")
        tap("5000K")
        tap("STABILIZATION")
        tap("OPTICAL")
        tap("IRIS")
        tap("f2.8")
        tap("MF")
        awaitMain { root().measureAndLayoutForTest(); slider() != null }
        drag(2)
        handed { it.temperature == 5000 && !it.isWhiteBalanceAuto && !it.isFocusAuto && it.normalizedFocusDistance == 0.1f && it.isOisEnabled && it.aperture == 2.8f }
        val picked = state()
        // 5000 K with auto white balance off, 1 diopter (10 % of the lens's range) with auto focus off, OIS on and f/2.8.
        assertEquals(listOf(CaptureRequest.CONTROL_AWB_MODE_OFF, CaptureRequest.CONTROL_AF_MODE_OFF, 1f, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON, 2.8f),
            picked?.let { listOf(it[0], it[2], it[3], it[4], it[5]) })
        tap("ISO")
        tap("800")
        handed { it.iso == 800 && !it.isExposureAuto }
        assertEquals(picked, state())
    }

    /** The focus transition: two marks taken as the camera's focus moves, the first point tapped, then play racks the lens from mark A to mark B. */
    @Test
    fun thePlayButtonRacksFocusFromTheFirstMarkToTheSecond() {
        whatsNewSeen(app)
        startMainScreen(app) { backCamera(app) { set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f) } }
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        val model = component.cameraModelProvider.get() as CameraModel
        val session = runBlocking(Dispatchers.IO) { startPreview(cameras, model) }
        fun focus() = session.requestBuilder?.get(CaptureRequest.LENS_FOCUS_DISTANCE)
        // The strip's buttons in their order (points A, B, C, mark, transition, time), then play.
        fun strip(): List<SemanticsNode> {
            val buttons = root().semanticsOwner.unmergedRootSemanticsNode.all().filter { SemanticsActions.OnClick in it.config }
            val play = buttons.indexOfFirst { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Focus") }
            return if (play < 6) emptyList() else buttons.subList(play - 6, play + 1)
        }
        fun press(index: Int) {
            awaitMain { root().measureAndLayoutForTest(); strip().isNotEmpty() }
            strip()[index].config[SemanticsActions.OnClick].action!!.invoke()
        }
        tap("MF")
        for (mark in listOf(2f, 6f)) {
            // The camera's focus moves (as a focus demand or the lens route moves it); the strip follows it, and the mark stores it.
            model.setFocusDistance(mark)
            awaitMain { cameras.focusDistanceState.value == mark }
            awaitMain(300) { root().measureAndLayoutForTest(); false }
            press(3)
        }
        press(0)
        awaitMain { focus() == 2f }
        val seen = mutableListOf<Float>()
        press(6)
        awaitMain { focus()?.let { seen += it }; focus() == 6f }
        assertEquals(6f, focus())
        assertTrue(seen.all { it in 2f..6f })
    }

    /** Played from the first of two marks, the focus transition reaches the second within the picked 0.5 s in all. */
    @Test
    fun theFocusTransitionThroughTwoMarksTakesThePickedTime() {
        whatsNewSeen(app)
        startMainScreen(app) { backCamera(app) { set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f) } }
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        val model = component.cameraModelProvider.get() as CameraModel
        val session = runBlocking(Dispatchers.IO) { startPreview(cameras, model) }
        fun focus() = session.requestBuilder?.get(CaptureRequest.LENS_FOCUS_DISTANCE)
        fun strip(): List<SemanticsNode> {
            val buttons = root().semanticsOwner.unmergedRootSemanticsNode.all().filter { SemanticsActions.OnClick in it.config }
            val play = buttons.indexOfFirst { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Focus") }
            return if (play < 6) emptyList() else buttons.subList(play - 6, play + 1)
        }
        fun press(index: Int) {
            awaitMain { root().measureAndLayoutForTest(); strip().isNotEmpty() }
            strip()[index].config[SemanticsActions.OnClick].action!!.invoke()
        }
        tap("MF")
        for (mark in listOf(2f, 6f)) {
            model.setFocusDistance(mark)
            awaitMain { cameras.focusDistanceState.value == mark }
            awaitMain(300) { root().measureAndLayoutForTest(); false }
            press(3)
        }
        press(0)
        awaitMain { focus() == 2f }
        press(6)
        // The clock moves on 20 ms at a time, the camera taking each focus sent before it moves on.
        var elapsed = 0
        while (focus() != 6f && elapsed < 1_500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            runBlocking { withContext(cameras.dispatcher) {}; cameras.mutex.withLock {} }
            elapsed += 20
        }
        assertTrue("reached mark B after $elapsed ms", elapsed <= 600)
    }

    /** Touches the screen: one list of pointer positions a frame, 20 ms apart; each pointer goes down at its first frame and all go up after the last. */
    private fun touch(vararg frames: List<Offset>) {
        val view = root().view
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, points: List<Offset>) {
            val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].x; y = points[it].y; pressure = 1f; size = 1f } }
            view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val first = frames.first()
        send(MotionEvent.ACTION_DOWN, first.take(1))
        for (i in 1 until first.size) send(MotionEvent.ACTION_POINTER_DOWN or (i shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), first.take(i + 1))
        frames.forEach { send(MotionEvent.ACTION_MOVE, it) }
        // The pointers rest before they lift (no fling).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val last = frames.last()
        send(MotionEvent.ACTION_MOVE, last)
        for (i in last.size - 1 downTo 1) send(MotionEvent.ACTION_POINTER_UP or (i shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), last.take(i + 1))
        send(MotionEvent.ACTION_UP, last.take(1))
    }

    /** The focus slider that MF opens. */
    private fun slider() = root().semanticsOwner.unmergedRootSemanticsNode.all().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Focus slider") }

    /** The focus slider dragged leftwards by [items] of its 40 dp positions (past the touch slop first). */
    private fun drag(items: Int) {
        val centre = slider()!!.boundsInRoot.center
        val slop = root().view.let { android.view.ViewConfiguration.get(it.context).scaledTouchSlop } + 1f
        val distance = slop + items * 40f * app.resources.displayMetrics.density
        touch(*(0..10).map { listOf(Offset(centre.x - distance * it / 10, centre.y)) }.toTypedArray())
    }

    /** A spread on the preview zooms in and a pinch zooms out; with MF open, the focus slider moved to two positions sets two focus distances. */
    @Test
    fun aPinchOnThePreviewZoomsAndTheFocusSliderSetsTheFocusDistance() {
        whatsNewSeen(app)
        startMainScreen(app) {
            backCamera(app) {
                set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1f, 8f))
                set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f)
            }
        }
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        val session = runBlocking(Dispatchers.IO) { startPreview(cameras, component.cameraModelProvider.get() as CameraModel) }
        fun zoom() = session.requestBuilder?.get(CaptureRequest.CONTROL_ZOOM_RATIO) ?: 1f
        fun focus() = session.requestBuilder?.get(CaptureRequest.LENS_FOCUS_DISTANCE)
        // Two fingers on the preview's free left side, 40 px apart, spread to 240 px, then pinched back.
        fun fingers(span: Float) = listOf(Offset(120f, 450f - span / 2), Offset(120f, 450f + span / 2))
        awaitMain { root().measureAndLayoutForTest(); texts().contains("MF") }
        touch(*(40..240 step 20).map { fingers(it.toFloat()) }.toTypedArray())
        awaitMain { zoom() > 1f }
        val zoomedIn = zoom()
        assertTrue("zoom $zoomedIn", zoomedIn > 1f)
        touch(*(240 downTo 40 step 20).map { fingers(it.toFloat()) }.toTypedArray())
        awaitMain { zoom() < zoomedIn }
        assertTrue("zoom ${zoom()} after $zoomedIn", zoom() < zoomedIn)

        tap("MF")
        awaitMain { root().measureAndLayoutForTest(); slider() != null }
        // Positions 10 % and 25 % of the lens's focus range, 0 to 10 diopters.
        val before = focus()
        drag(2)
        awaitMain { focus() != before }
        val first = focus()
        drag(3)
        awaitMain { focus() != first }
        assertEquals(listOf(1f, 2.5f), listOf(first, focus()))
    }

    /** On a phone-sized screen the camera tab's controls (top bar, zoom and MF, control row, Fn buttons, record, histogram, audio meter, storage, and with MF open the focus strip and slider) cover none of each other. */
    @Test
    fun theCameraTabsControlsCoverNoneOfEachOther() {
        whatsNewSeen(app)
        startMainScreen(app)
        fun controls(): List<SemanticsNode> {
            val all = root().semanticsOwner.unmergedRootSemanticsNode.all()
            val box = all.firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Record") }?.parent ?: return emptyList()
            return box.children.filter { !it.boundsInRoot.isEmpty && it.boundsInRoot != box.boundsInRoot }
        }
        // A control by the texts and descriptions in it.
        fun named(node: SemanticsNode) = node.all().flatMap { (it.config.getOrNull(SemanticsProperties.Text) ?: it.config.getOrNull(SemanticsProperties.ContentDescription)).orEmpty() }.joinToString(" ")
        val expected = mutableListOf("fps", "MF", "ISO", "Fn 1", "Fn 3", "Record", "Histogram", "Audio meter", "0%")
        fun allShown() = controls().map(::named).let { names -> expected.all { e -> names.any { e in it } } }
        fun overlapping() = controls().let { shown ->
            shown.flatMapIndexed { i, a -> shown.drop(i + 1).filter { b -> a.boundsInRoot.overlaps(b.boundsInRoot) }.map { b -> "${named(a)} ${a.boundsInRoot} / ${named(b)} ${b.boundsInRoot}" } }
        }
        awaitMain { root().measureAndLayoutForTest(); allShown() && overlapping().isEmpty() }
        assertTrue(allShown())
        assertEquals(emptyList<String>(), overlapping())
        // And with MF open: the focus strip under the control row and the focus slider.
        tap("MF")
        expected += "Focus slider"
        awaitMain { root().measureAndLayoutForTest(); allShown() && overlapping().isEmpty() }
        assertTrue(allShown())
        assertEquals(emptyList<String>(), overlapping())
    }

    /** The iris picker's CINE button stores the cine mode switched, and a second tap switches it back. */
    @Test
    fun theIrisCineButtonSwitchesTheCineSetting() {
        whatsNewSeen(app)
        startMainScreen(app)
        val settings = component.settingsManagerProvider.get() as SettingsManager
        val before = settings.isCine.value
        tap("IRIS")
        tap("CINE")
        awaitMain { settings.isCine.value != before }
        assertEquals(!before, settings.isCine.value)
        // The button toggles the state it shows, which follows the settings' change events on the main looper a little later.
        awaitMain(500) { false }
        tap("CINE")
        awaitMain { settings.isCine.value == before }
        assertEquals(before, settings.isCine.value)
    }

    /** HISTOGRAM tapped in the EFT picker shows the histogram over the preview, and a frame of the session's histogram reader is counted. */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class, WearRemoteTest.RgbaPlaneShadow::class])
    fun histogramSwitchedOnCountsTheSessionsFrames() {
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        audio.setInputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_MIC).build()))
        audio.setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
        addH264Encoder()
        whatsNewSeen(app)
        // The histogram's setting off (it is on by default), as the user left it.
        runBlocking { (component.settingsManagerProvider.get() as SettingsManager).setDisplayHistogram(false) }
        startMainScreen(app)
        tap("EFT")
        tap("HISTOGRAM")
        fun shown() = root().semanticsOwner.unmergedRootSemanticsNode.all().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Histogram") }
        val sessions = component.videoSessionManagerProvider.get() as VideoSessionManager
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        fun reader() = sessions.session?.surfaces?.histogramReader?.takeIf { reader ->
            cameras.outputsFlow.value.any { it.outputType == CameraOutputType.ANALYSIS && it.surface === reader.surface }
        }
        // The histogram that the shown panel registered with the frame source.
        fun histogram() = (component.frameSourceProvider.get() as FrameSource).consumers.filterIsInstance<HistogramManager>().singleOrNull()?.histogram?.value
        awaitMain(30_000) { root().measureAndLayoutForTest(); shown() && histogram() != null && reader() != null }
        assertEquals(true, shown())

        // A frame of the session, all black (as the reader's test image is): each channel counts every pixel at level 0.
        val reader = reader()!!
        reader.surface.apply { unlockCanvasAndPost(lockCanvas(null)) }
        awaitMain { histogram()!!.red.isNotEmpty() }
        val pixels = reader.width * reader.height
        assertEquals(listOf(pixels, pixels, pixels), histogram()!!.let { listOf(it.red[0], it.green[0], it.blue[0]) })
    }

    @Test
    fun audioMeterShowsTheMeteringModelsLevelsUntilSwitchedOff() {
        whatsNewSeen(app)
        startMainScreen(app) { backCamera(app) }
        val metering = component.audioMeteringModelProvider.get() as AudioMeteringModel
        val settings = component.settingsManagerProvider.get() as SettingsManager
        // The fill of each channel's bar in the meter over the preview.
        fun bars() = root().semanticsOwner.unmergedRootSemanticsNode.all()
            .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Audio meter") }
            ?.children?.mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current }.orEmpty()
        // The setting is on from the start: the meter shows, running, with one empty bar per channel.
        awaitMain { root().measureAndLayoutForTest(); bars().isNotEmpty() && metering.channelJobs.isNotEmpty() }
        val channels = (metering.channelMeterState.value as List<*>).size
        assertEquals(true to List(channels) { 0f }, settings.displayAudioMeters.value to bars())

        // Full-scale channels, as the session's audio hands them to the running meter.
        awaitMain {
            metering.sessionModel.audioMeterCallback(Array(channels) { AudioState().apply { level = 9031; peak = 9031 } })
            root().measureAndLayoutForTest()
            bars() == List(channels) { 1f }
        }
        assertEquals(List(channels) { 1f }, bars())

        // AUDIO METER in the EFT picker switches it off: the meter goes and stops.
        tap("EFT")
        tap("AUDIO METER")
        awaitMain { root().measureAndLayoutForTest(); bars().isEmpty() && metering.channelJobs.isEmpty() }
        assertEquals(false to emptyList<Float>(), settings.displayAudioMeters.value to bars())
    }

    /**
     * On a session started without a LUT, two LUTs picked in turn on the tab are each the LUT that its renderers draw the
     * preview and the clip's output with, and show on them: DISPLAY LUT turns it off and on again on the running
     * preview, RECORD LUT puts it on the clip's output.
     */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class])
    fun lutsPickedOnTheScreenAreThePreviewsAndTheClipsLutAndItsSwitchesTurnItOffAndOn() {
        // Two 2x2x2 cubes in the LUT library, as LutViewModelTest imports one.
        val library = component.lutManagerProvider.get() as LutManager
        for ((name, white) in listOf("Swap" to "0 0 1", "Teal" to "0 1 1")) {
            val cube = File(app.cacheDir, "picked/$name.cube").apply { parentFile!!.mkdirs() }
            cube.writeText("LUT_3D_SIZE 2\n" + listOf("0 0 0", "0 0 1", "0 1 0", "0 1 1", "1 0 0", "1 0 1", "1 1 0", white).joinToString("\n"))
            runBlocking(Dispatchers.IO) { library.importLuts(listOf(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", cube).toString())) }
        }
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        audio.setInputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_MIC).build()))
        audio.setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
        addH264Encoder()
        whatsNewSeen(app)
        // A camera that streams at the app's 24 fps: the record LUT needs the camera's frames on the GPU pipeline there.
        startMainScreen(app) { backCamera(app, fpsRanges = arrayOf(Range(24, 24), Range(30, 30))) }
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        // The LUT file that the running pipeline draws its output of [type] with, and whether the output shows it: the
        // preview renderer's for the outputs it draws, a record renderer's for the clip it draws.
        fun lutOf(type: CameraOutputType): Pair<String, Boolean>? {
            val pipeline = cameras.pipeline ?: return null
            pipeline.previewRenderer.findOutput(type)?.let { return pipeline.previewRenderer.lutEffect.lut.fileName to it.luminanceEnabled }
            return pipeline.recordRenderers.firstOrNull { it.renderRequest?.outputType == type }?.let { it.frameListener.lut.fileName to it.renderRequest!!.luminanceEnabled }
        }
        // The switches flip the stored display and record LUT flags, which a switch's next tap reads (a user's, once they are stored).
        val settings = component.settingsManagerProvider.get() as SettingsManager
        fun awaitLuts(preview: Pair<String, Boolean>, clip: Pair<String, Boolean>) {
            awaitMain(30_000) { cameras.cameraOpenState.value == true && lutOf(CameraOutputType.PREVIEW) == preview && lutOf(CameraOutputType.RECORD) == clip &&
                settings.isDisplayLutEnabled.value == preview.second && settings.isRecordLutEnabled.value == clip.second }
            assertEquals(preview to clip, lutOf(CameraOutputType.PREVIEW) to lutOf(CameraOutputType.RECORD))
        }
        // A switch takes the next tap only after 500 ms.
        fun toggle(label: String) = tap(label).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }
        awaitMain(30_000) { cameras.cameraOpenState.value == true && lutOf(CameraOutputType.PREVIEW) != null }

        tap("LUTS")
        tap("Swap")
        awaitLuts("Swap.cube" to true, "Swap.cube" to false)
        toggle("DISPLAY LUT")
        awaitLuts("Swap.cube" to false, "Swap.cube" to false)
        toggle("DISPLAY LUT")
        awaitLuts("Swap.cube" to true, "Swap.cube" to false)
        toggle("RECORD LUT")
        awaitLuts("Swap.cube" to true, "Swap.cube" to true)
        tap("Teal")
        awaitLuts("Teal.cube" to true, "Teal.cube" to true)
    }

    @Test
    fun asControllerTheConnectedHardwareCamerasNdFilterAndMediaAreSteppedFromTheCameraTab() {
        // A camera with ND stops 0, 2, 4 and 6, at stop 2, and media A (active) and B.
        fun media(index: Int, volume: String) =
            """{"index":$index,"activeDisk":false,"deviceName":"CFast$index","volume":"$volume","remainingRecordTime":60,"remainingSpace":1,"totalSpace":2}"""
        val puts = LinkedBlockingQueue<String>()
        val camera = hwCameraOnLocalhost(app) { request ->
            hwCameraAnswers(request, mapOf(
                "/video/supportedNDFilters" to """{"supportedStops":[0,2,4,6]}""",
                "/video/ndFilterSelectable" to """{"selectable":true}""",
            ), puts, mapOf("/video/ndFilter" to """{"stop":2}""",
                "/media/workingset" to """{"workingset":[${media(0, "A")},${media(1, "B")}]}""", "/media/active" to """{"workingsetIndex":0}"""))
        }
        try {
            // Linked with the connection list's link button, it is among the grid's cameras: as a controller, the camera tab
            // lays out the remote cameras' grid in the preview's place, and the camera's cell selects it.
            selectHwCameraOnTheCameraTab(camera) { it.ndFilter != null && it.ndFilterInfo != null && it.activeMedia != null }

            tap("NDFILTER")
            // The stop shown on opening runs its 500 ms transition first, during which ND+ is ignored.
            awaitMain(1_500) { false }
            tap("ND+")
            // The camera's requests, while the main looper runs (the models' scopes).
            fun put(prefix: String) = waitOnMain { generateSequence { puts.poll() }.firstOrNull { it.startsWith(prefix) } }
            assertEquals(4.0, JSONObject(put("/video/ndFilter ").substringAfter(' ')).getDouble("stop"), 0.0)

            // The footer's media: a tap moves to the next one.
            tap("A")
            assertEquals("/media/active {\"workingsetIndex\":1}", put("/media/"))
        } finally {
            endRemoteTest(component, camera)
        }
    }

    @Test
    fun asControllerTheCameraPickedInTheGridKeepsTakingTheValuesSetWhenASecondCameraConnectsAfterARefusal() {
        // Cameras A and B with ND stops 0, 2, 4 and 6, at stop 2; B refuses the first connection's access requests (three).
        val putsA = LinkedBlockingQueue<String>()
        val putsB = LinkedBlockingQueue<String>()
        fun answers(puts: LinkedBlockingQueue<String>) = { request: okhttp3.mockwebserver.RecordedRequest ->
            hwCameraAnswers(request, mapOf("/video/supportedNDFilters" to """{"supportedStops":[0,2,4,6]}""",
                "/video/ndFilterSelectable" to """{"selectable":true}"""), puts, mapOf("/video/ndFilter" to """{"stop":2}"""))
        }
        val refusals = java.util.concurrent.atomic.AtomicInteger(3)
        val cameraA = hwCameraOnLocalhost(app, answers(putsA))
        val cameraB = hwCameraOnLocalhost(app) { request ->
            if (request.path!!.endsWith("/access/request") && refusals.getAndDecrement() > 0) okhttp3.mockwebserver.MockResponse().setBody("""{"status":"denied"}""")
            else answers(putsB)(request)
        }
        try {
            controllerMainScreen(app, component)
            val a = connectHwCamera(app, component, cameraA, start = false)
            val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
            waitOnMain { manager.getHwSubordinateConnection(a)?.takeIf { it.ndFilter != null && it.ndFilterInfo != null } }
            connections().linkButtonClicked()
            tapCell("Camera A")

            // Camera B is found; its first connection is refused, the second connects.
            val b = discoverHwCamera(app, component, cameraB, start = false, name = "Camera B")
            val remote = component.remoteModelProvider.get() as com.obrodex.android.camera.model.RemoteModel
            val hw = manager.remoteControl!!.hwSubordinates!!
            remote.connectToCamera(b, "secret", false)
            waitOnMain { refusals.get().takeIf { it == 0 && hw.subordinates[b]!!.connection == null } }
            remote.connectToCamera(b, "secret", false)
            waitOnMain { manager.getHwSubordinateConnection(b)?.ndFilter }

            // ND+ on the camera tab still steps camera A's filter, and B's stays.
            fun stepped(puts: LinkedBlockingQueue<String>) = JSONObject(waitOnMain { generateSequence { puts.poll() }.firstOrNull { it.startsWith("/video/ndFilter ") } }.substringAfter(' ')).getDouble("stop")
            tap("NDFILTER")
            awaitMain(1_500) { false }
            tap("ND+")
            assertEquals(4.0, stepped(putsA), 0.0)
            assertTrue(putsB.none { it.startsWith("/video/ndFilter ") })

            // Selected in the connection list and linked there too, then picked in the grid, camera B takes the next ND+.
            connections().apply { selectedIds.value = setOf(b) }.linkButtonClicked()
            pickFromTheGrid("Camera A", "Camera B")
            awaitMain(1_500) { false }
            tap("ND+")
            assertEquals(4.0, stepped(putsB), 0.0)
        } finally {
            endRemoteTest(component, cameraA)
            cameraB.shutdown()
        }
    }

    @Test
    fun asControllerTheIsoPickedOnTheCameraTabReachesTheCameraPickedInTheGridFromItsOwnList() {
        // Camera A offers ISO 200 to 3200, camera B 100 to 1600; both at 400.
        val putsA = LinkedBlockingQueue<String>()
        val putsB = LinkedBlockingQueue<String>()
        fun answers(puts: LinkedBlockingQueue<String>, isos: String) = { request: okhttp3.mockwebserver.RecordedRequest ->
            hwCameraAnswers(request, emptyMap(), puts, mapOf("/video/iso" to """{"iso":400}""", "/video/supportedISOs" to """{"supportedISOs":[$isos]}"""))
        }
        val cameraA = hwCameraOnLocalhost(app, answers(putsA, "200,400,800,1600,3200"))
        val cameraB = hwCameraOnLocalhost(app, answers(putsB, "100,200,400,800,1600"))
        fun iso(puts: LinkedBlockingQueue<String>) = waitOnMain { generateSequence { puts.poll() }.firstOrNull { it.startsWith("/video/iso ") } }
        fun listed(vararg isos: String) {
            awaitMain { root().measureAndLayoutForTest(); texts().containsAll(isos.toList()) }
            assertTrue(texts().toString(), texts().containsAll(isos.toList()))
        }
        try {
            controllerMainScreen(app, component)
            val a = connectHwCamera(app, component, cameraA, start = false)
            val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
            waitOnMain { manager.getHwSubordinateConnection(a)?.isoInfo }
            connections().linkButtonClicked()
            tapCell("Camera A")

            // Camera A's ISOs, and the two picked reach it.
            tap("ISO")
            listed("200", "3200")
            assertTrue(texts().toString(), "6400" !in texts())
            tap("1600")
            assertEquals("/video/iso {\"iso\":1600}", iso(putsA))
            tap("800")
            assertEquals("/video/iso {\"iso\":800}", iso(putsA))

            // Camera B connects, is linked and picked in the grid: the picker lists its ISOs, and the next pick reaches it alone.
            val b = discoverHwCamera(app, component, cameraB, start = false, name = "Camera B")
            (component.remoteModelProvider.get() as com.obrodex.android.camera.model.RemoteModel).connectToCamera(b, "secret", false)
            waitOnMain { manager.getHwSubordinateConnection(b)?.isoInfo }
            connections().apply { selectedIds.value = setOf(b) }.linkButtonClicked()
            pickFromTheGrid("Camera A", "Camera B")
            listed("100", "1600")
            assertTrue(texts().toString(), "3200" !in texts())
            tap("100")
            assertEquals("/video/iso {\"iso\":100}", iso(putsB))
            assertTrue(putsA.none { it.startsWith("/video/iso ") })
        } finally {
            endRemoteTest(component, cameraA)
            cameraB.shutdown()
        }
    }

    @Test
    fun asControllerTheWhiteBalancePresetsAwbKelvinAndShutterPickedOnTheCameraTabReachTheCameraPickedInTheGrid() {
        // Cameras A and B at 5600 K, tint 0, 1/50 with auto exposure off.
        val putsA = LinkedBlockingQueue<String>()
        val putsB = LinkedBlockingQueue<String>()
        fun answers(puts: LinkedBlockingQueue<String>) = { request: okhttp3.mockwebserver.RecordedRequest ->
            hwCameraAnswers(request, emptyMap(), puts, mapOf("/video/whiteBalance" to """{"whiteBalance":5600}""",
                "/video/whiteBalance/description" to """{"whiteBalance":{"min":2500,"max":10000}}""", "/video/whiteBalanceTint" to """{"whiteBalanceTint":0}""",
                "/video/whiteBalanceTint/description" to """{"whiteBalanceTint":{"min":-50,"max":50}}""", "/video/autoExposure" to """{"mode":"Off","type":""}""",
                "/video/shutter" to """{"shutterSpeed":50}""", "/video/supportedShutters" to """{"shutterSpeeds":[24,25,30,50,60]}"""))
        }
        val cameraA = hwCameraOnLocalhost(app, answers(putsA))
        val cameraB = hwCameraOnLocalhost(app, answers(putsB))
        fun put(puts: LinkedBlockingQueue<String>) = waitOnMain { generateSequence { puts.poll() }.firstOrNull { it.startsWith("/video/whiteBalance") || it.startsWith("/video/shutter ") } }
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        fun ready(uuid: java.util.UUID) = waitOnMain { manager.getHwSubordinateConnection(uuid)?.takeIf { it.tintInfo != null && it.shutterInfo != null && it.autoExposure != null } }
        try {
            shutterSpeeds()
            controllerMainScreen(app, component)
            ready(connectHwCamera(app, component, cameraA, start = false))
            connections().linkButtonClicked()
            tapCell("Camera A")

            // A Kelvin value, a preset and AWB from the white balance picker, a speed from the shutter picker reach A, each once.
            tap("TEMPERATURE")
            tap("5000K")
            assertEquals("/video/whiteBalance {\"whiteBalance\":5000}", put(putsA))
            tap("TUNGSTEN")
            assertEquals("/video/whiteBalance {\"whiteBalance\":3200}", put(putsA))
            tap("AWB")
            assertEquals("/video/whiteBalance/doAuto ", put(putsA))
            tap("SHUTTER")
            tap("1/60")
            assertEquals("/video/shutter {\"shutterSpeed\":60}", put(putsA))

            // Camera B connects, is linked and picked in the grid: the same preset and AWB then reach it alone.
            val b = discoverHwCamera(app, component, cameraB, start = false, name = "Camera B")
            (component.remoteModelProvider.get() as com.obrodex.android.camera.model.RemoteModel).connectToCamera(b, "secret", false)
            ready(b)
            connections().apply { selectedIds.value = setOf(b) }.linkButtonClicked()
            pickFromTheGrid("Camera A", "Camera B")
            tap("TEMPERATURE")
            tap("TUNGSTEN")
            assertEquals("/video/whiteBalance {\"whiteBalance\":3200}", put(putsB))
            tap("AWB")
            assertEquals("/video/whiteBalance/doAuto ", put(putsB))
            assertTrue(putsA.toString(), putsA.none { it.startsWith("/video/whiteBalance") })
        } finally {
            endRemoteTest(component, cameraA)
            cameraB.shutdown()
        }
    }

    @Test
    fun asControllerTheRecordButtonStartsTheHardwareCamerasClipShowsItAndStopsIt() {
        // The camera reports each record state set on it as changed, on its event socket.
        val puts = LinkedBlockingQueue<String>()
        var socket: okhttp3.WebSocket? = null
        val camera = hwCameraOnLocalhost(app) { request ->
            val set = request.body.clone().readUtf8()
            hwCameraAnswers(request, emptyMap(), puts, mapOf("/transports/0/record" to """{"recording":false}"""), { socket = it }).also {
                if (request.method == "PUT" && request.path!!.endsWith("/transports/0/record")) socket!!.send(
                    """{"type":"event","data":{"action":"propertyValueChanged","property":"/transports/0/record","value":$set}}""")
            }
        }
        try {
            controllerMainScreen(app, component)
            connectHwCamera(app, component, camera, start = false)
            val remote = component.remoteModelProvider.get() as com.obrodex.android.camera.model.RemoteModel
            waitOnMain { remote.linkedSourceFlow.value.takeIf { it == com.obrodex.android.remote.control.model.LinkedSourceType.HW_CAM } }
            fun put() = waitOnMain { generateSequence { puts.poll() }.firstOrNull { it.startsWith("/transports/") } }
            tap("Record", SemanticsProperties.ContentDescription)
            assertEquals("/transports/0/record {\"recording\":true}", put())
            // The button shows the camera's clip (this phone records none), and a second press stops it there.
            tap("Stop recording", SemanticsProperties.ContentDescription)
            assertEquals("/transports/0/record {\"recording\":false}", put())
        } finally {
            endRemoteTest(component, camera)
        }
    }

    @Test
    fun theFooterShowsTheShareOfTheStorageUsed() {
        // Storage of 100 blocks, 25 of them free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25)
        whatsNewSeen(app)
        startMainScreen(app)

        awaitMain {
            root().measureAndLayoutForTest()
            root().semanticsOwner.unmergedRootSemanticsNode.all().any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("75%") }
        }
        assertTrue(root().semanticsOwner.unmergedRootSemanticsNode.all().any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("75%") })
    }

    @Test
    fun theFootersBarFillsWithTheShareOfTheStorageUsed() {
        // Storage of 100 blocks, 10 of them free: the bar is nine tenths full.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 10, 10)
        whatsNewSeen(app)
        startMainScreen(app)
        fun bars() = root().semanticsOwner.unmergedRootSemanticsNode.all().mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current }
        awaitMain { root().measureAndLayoutForTest(); "90%" in texts() }
        assertTrue(bars().toString(), 0.9f in bars())
    }

    @Test
    fun theFooterShowsTheUploadOfTheCameraInUse() {
        whatsNewSeen(app)
        startMainScreen(app)
        val shown = listOf("A001.mov", "40%", "02:05", "2.5MB/s")
        // The cloud state of this phone lists a clip upload (as it reports it to a controller): the footer shows its status.
        (component.cloudModelProvider.get() as CloudModel).uploadInfoState.value = listOf(UploadInfoState("A001.mov", 40, 2.5, 125, false))
        awaitMain { root().measureAndLayoutForTest(); texts().containsAll(shown) }
        assertTrue(texts().containsAll(shown))
    }

    @Test
    fun whileAStreamRunsTheFooterShowsItsStatus() {
        whatsNewSeen(app)
        startMainScreen(app)
        // A custom platform picked, then the stream started (as GoLiveTest: the stand-in pipeline reaches no server).
        val model = component.liveStreamModelProvider.get() as LiveStreamModel
        val settings = component.settingsManagerProvider.get() as SettingsManager
        runBlocking(Dispatchers.IO) {
            model.putCustomPlatform("Studio.xml", "<streaming><service><name>Studio Relay</name><key>abc</key><servers><server><name>Main</name>" +
                "<url>rtmp://relay.invalid/live</url></server></servers><profiles default=\"HD\"><profile><name>HD</name>" +
                "<config resolution=\"1920x1080\" fps=\"30\"><bitrate>6000000</bitrate></config></profile></profiles></service></streaming>")
            withTimeout(10_000) { settings.servicesFlow.first { list -> list.any { it.name == "Studio Relay" } } }
            settings.setLiveStreamService("Studio Relay")
            withTimeout(10_000) { settings.selectedServiceFlow.first { it.name == "Studio Relay" } }
            model.manager.networkState.isConnected = true
            model.startStreaming()
        }
        // The footer's stream status: the stream's uptime and bitrate.
        fun shown() = texts().let { "00:00:00" in it && it.any { t -> t.endsWith(" Mb/s") } }
        awaitMain { root().measureAndLayoutForTest(); shown() }
        assertTrue(shown())
        model.setStreaming(false)
    }

    /** The top bar shows the resolution that the settings hold, the source's frame rate, the timecode and the battery level that the battery model read (80 %). */
    @Test
    fun theTopBarShowsTheVideoModeAndTheBatteryLevel() {
        whatsNewSeen(app)
        // The battery indicator's setting on (it is off by default), as the user left it.
        runBlocking { (component.settingsManagerProvider.get() as SettingsManager).setDisplayBatteryIndicator(true) }
        startMainScreen(app)
        com.obrodex.android.blackmagiccam.ui.inappreview.readyToRecord(app, false)
        val settings = component.settingsManagerProvider.get() as SettingsManager
        val resolution = unnamed.ResolutionData(settings.resolution.value as android.util.Size).displayName
        awaitMain { root().measureAndLayoutForTest(); texts().let { resolution in it && "80" in it && it.any { t -> t.endsWith(" fps") } } }
        assertEquals(listOf(true, true, true), texts().let { listOf(resolution in it, "80" in it, "00:00:00:00" in it) })
    }

    /**
     * As a controller of two cameras, a tap on a camera's cell in the grid zooms into it: that camera shows alone, under its
     * name; a tap on it zooms back out to the grid of both.
     */
    @Test
    fun asControllerATapOnACellZoomsIntoItsCameraAndATapOnItGoesBackToTheGrid() {
        val answers = { request: okhttp3.mockwebserver.RecordedRequest -> hwCameraAnswers(request, emptyMap(), LinkedBlockingQueue()) }
        val cameraA = hwCameraOnLocalhost(app, answers)
        val cameraB = hwCameraOnLocalhost(app, answers)
        try {
            val a = connectHwCamera(app, component, cameraA)
            // The second camera, "Camera B", found and connected as connectHwCamera does the first.
            val b = discoverHwCamera(app, component, cameraB, start = false, name = "Camera B")
            val remote = component.remoteModelProvider.get() as com.obrodex.android.camera.model.RemoteModel
            remote.connectToCamera(b, "secret", false)
            waitOnMain { remote.connectedCamerasState.value.firstOrNull { it.info.identifier == b && it.state == com.obrodex.android.remote.RemoteCamera.State.Connected } }
            connections().linkButtonClicked()
            whatsNewSeen(app)
            startMainScreen(app)
            val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last() as com.obrodex.android.blackmagiccam.ui.MainActivity
            // A camera's stream view (one per camera, kept by the activity).
            fun shown(uuid: java.util.UUID) = activity.getOrCreatePreviewSurface(activity, uuid.toString()).isAttachedToWindow
            fun grid() = shown(a) && shown(b) && cell("Camera A") != null && cell("Camera B") != null
            awaitMain { root().measureAndLayoutForTest(); grid() }

            tapCell("Camera B")
            fun zoomedIntoB() = shown(b) && !shown(a) && cell("Camera B") != null
            awaitMain { root().measureAndLayoutForTest(); zoomedIntoB() }
            assertTrue("camera B does not show alone", zoomedIntoB())

            tapCell("Camera B")
            awaitMain { root().measureAndLayoutForTest(); grid() }
            assertTrue("the grid of both cameras does not show again", grid())
        } finally {
            endRemoteTest(component, cameraA)
            cameraB.shutdown()
        }
    }

    /**
     * As a controller of two app cameras (linked as found), connected once the main screen has started the remote model,
     * the camera tab's grid shows a cell for each, and a tap on one zooms into it.
     */
    @Test
    fun asControllerOfTwoAppCamerasTheGridShowsBothAndATapOnOneZoomsIntoIt() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        backCamera(app)
        val cameraB = com.obrodex.android.remote.AppCameraOnLocalhost(app, component, "Camera B")
        val cameraC = com.obrodex.android.remote.AppCameraOnLocalhost(app, component, "Camera C")
        try {
            whatsNewSeen(app)
            val (b, c) = com.obrodex.android.remote.connectAppCameras(component, cameraB, cameraC) { startMainScreen(app) }
            val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last() as com.obrodex.android.blackmagiccam.ui.MainActivity
            fun shown(uuid: java.util.UUID) = activity.getOrCreatePreviewSurface(activity, uuid.toString()).isAttachedToWindow
            fun grid() = shown(b) && shown(c) && cell("Camera B") != null && cell("Camera C") != null
            awaitMain { root().measureAndLayoutForTest(); grid() }
            assertTrue("the grid does not show both cameras", grid())

            tapCell("Camera C")
            fun zoomedIntoC() = shown(c) && !shown(b) && cell("Camera C") != null
            awaitMain { root().measureAndLayoutForTest(); zoomedIntoC() }
            assertTrue("camera C does not show alone", zoomedIntoC())
        } finally {
            cameraB.stop()
            cameraC.stop()
            endRemoteTest(component, null)
        }
    }

    /**
     * The Monitor panel's Battery Indicator row (Settings tab, Monitor) switched off hides the top bar's battery (its
     * icon and level) on the camera tab, and switched on again shows it.
     */
    @Test
    fun theMonitorPanelsBatteryIndicatorRowHidesAndShowsTheTopBarsBattery() {
        // The settings panels' view model needs an H.264 encoder (as in SettingsScreensTest).
        addH264Encoder()
        whatsNewSeen(app)
        val settings = component.settingsManagerProvider.get() as SettingsManager
        // The setting on (it is off by default), as the user left it.
        runBlocking { settings.setDisplayBatteryIndicator(true) }
        startMainScreen(app)
        com.obrodex.android.blackmagiccam.ui.inappreview.readyToRecord(app, false)
        val resolution = unnamed.ResolutionData(settings.resolution.value as android.util.Size).displayName
        val row = app.getString(com.obrodex.android.blackmagiccam.R.string.settings_display_battery_indicator)
        val monitor = app.getString(com.obrodex.android.blackmagiccam.R.string.settings_category_monitor)
        fun topBar(battery: Boolean) = texts().let { resolution in it && ("80" in it) == battery }
        fun switchRow(on: Boolean) {
            // The Monitor category opens its panel, unless the settings tab still shows it.
            inSettings(monitor, row) {
                click(row)
                awaitMain(20_000) { settings.displayBatteryIndicator.value == on }
            }
            awaitMain(20_000) { root().measureAndLayoutForTest(); topBar(on) }
        }
        withFrames {
            awaitMain(20_000) { root().measureAndLayoutForTest(); topBar(true) }
            assertTrue(topBar(true))
            switchRow(false)
            assertEquals(listOf(false, true, false), listOf(settings.displayBatteryIndicator.value, resolution in texts(), "80" in texts()))
            switchRow(true)
            assertTrue(topBar(true))
        }
    }

    /**
     * The Monitor panel's focus assist picks, Colored Lines and Green, are the camera's: its preview renderer draws the
     * focus assist as coloured lines in green once the camera tab shows again (53.2).
     */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class, RecorderCodecShadow::class])
    fun theMonitorPanelsFocusAssistTypeAndColourReachThePreview() {
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        audio.setInputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_MIC).build()))
        audio.setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
        addH264Encoder()
        whatsNewSeen(app)
        startMainScreen(app)
        val cameras = component.cameraManagerProvider.get() as CameraManager2
        fun preview() = cameras.pipeline?.previewRenderer?.takeIf { cameras.cameraOpenState.value == true }?.focusAssistEffect?.let { it.coloredLines to it.lineColor }
        awaitMain(30_000) { preview() != null }
        assertEquals(false to android.graphics.Color.RED, preview())
        withFrames {
            inSettings(app.getString(com.obrodex.android.blackmagiccam.R.string.settings_category_monitor), "Colored Lines") {
                click("Colored Lines")
                click("Green")
                val settings = component.settingsManagerProvider.get() as SettingsManager
                awaitMain(20_000) { settings.focusAssist.value == FocusAssist.COLORED_LINES && settings.focusAssistColor.value == FocusAssistColor.GREEN }
            }
            awaitMain(30_000) { preview() == (true to android.graphics.Color.GREEN) }
        }
        assertEquals(true to android.graphics.Color.GREEN, preview())
    }

    /** The shutter measurement picked in the Camera settings panel (ANGLE by default, then Speed) is what the camera tab's shutter picker lists (53.3). */
    @Test
    fun theShutterPickerListsAnglesOrSpeedsAsTheShutterMeasurementPicked() {
        addH264Encoder()
        whatsNewSeen(app)
        startMainScreen(app) { backCamera(app, fpsRanges = arrayOf(Range(24, 24), Range(30, 30))) }
        // The shutter values the open picker lists.
        fun listed(): List<String> {
            root().measureAndLayoutForTest()
            return root().semanticsOwner.unmergedRootSemanticsNode.all().filter { SemanticsActions.OnClick in it.config }
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }.filter { it.startsWith("1/") || it.endsWith("°") }
        }
        tap("SHUTTER")
        awaitMain { listed().isNotEmpty() }
        assertEquals(listOf("45°", "90°", "144°", "172.8°", "180°", "270°", "360°"), listed())
        tap("SHUTTER")
        withFrames { inSettings(app.getString(com.obrodex.android.blackmagiccam.R.string.settings_category_camera), "Speed") { click("Speed") } }
        tap("SHUTTER")
        awaitMain { listed().firstOrNull()?.startsWith("1/") == true }
        assertEquals(listOf(24, 25, 30, 48, 50, 60, 100, 120, 250, 500, 1000, 2000).map { "1/$it" }, listed())
        // At 30 fps picked on the tab, no speed slower than a frame.
        tap("FPS")
        tap("30")
        tap("SHUTTER")
        awaitMain { listed().firstOrNull() == "1/30" }
        assertEquals(listOf(30, 48, 50, 60, 100, 120, 250, 500, 1000, 2000).map { "1/$it" }, listed())
    }

    /**
     * The camera tab started as a controller's, then [camera] connected and, once its state is [ready], linked, and its cell
     * in the grid selected. Returns the camera's uuid.
     */
    private fun selectHwCameraOnTheCameraTab(camera: okhttp3.mockwebserver.MockWebServer, ready: (com.obrodex.android.remote.control.hwcam.HwCamState) -> Boolean): java.util.UUID {
        // The main screen's start of the remote model makes the controller (a start before it would make a second one).
        controllerMainScreen(app, component)
        val uuid = connectHwCamera(app, component, camera, start = false)
        val manager = component.remoteControlManagerProvider.get() as RemoteControlManager
        waitOnMain { manager.getHwSubordinateConnection(uuid)?.takeIf(ready) }
        connections().linkButtonClicked()
        tapCell("Camera A")
        return uuid
    }

    /**
     * As controller, a hardware camera switched on in the connection dialog (opened from the camera tab's
     * remote status) and connected with its password is linked with that same dialog's link badge, which the connection
     * enables; picked in the grid, the camera tab's ISO picker lists the camera's ISOs.
     */
    @Test
    fun asControllerAConnectedHardwareCameraIsLinkedWithTheConnectionDialogsLinkBadgeAndThePickerListsItsIsos() {
        val camera = hwCameraOnLocalhost(app) { request ->
            hwCameraAnswers(request, emptyMap(), LinkedBlockingQueue(), mapOf("/video/iso" to """{"iso":400}""", "/video/supportedISOs" to """{"supportedISOs":[200,400,800,1600,3200]}"""))
        }
        try {
            controllerMainScreen(app, component)
            val uuid = discoverHwCamera(app, component, camera, start = false)
            tap("availableCameras", SemanticsProperties.ContentDescription)
            // The shown dialog's enabled nodes, laid out (the merged tree, or the unmerged one).
            fun shown(merged: Boolean = true) = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.let { root(it) }
                ?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.let { if (merged) it.rootSemanticsNode else it.unmergedRootSemanticsNode }
                ?.all()?.filter { SemanticsProperties.Disabled !in it.config }.orEmpty()
            // The dialog's enabled node labelled [label] (a badge, a button), once it shows.
            fun inDialog(label: String) = shown().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(label) }
            val link = app.getString(com.obrodex.android.blackmagiccam.R.string.remote_connection_dialogs_13)
            // Camera A's switch (beside this phone's card), then its password in the dialog that asks for it, and that
            // dialog's OK (frames as on a device: a connecting camera's card spins).
            fun switch() = shown(false).firstOrNull { card -> card.children.any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Camera A") } }
                ?.children?.firstOrNull { SemanticsProperties.ToggleableState in it.config }
            withFrames {
                awaitMain { switch() != null }
                switch()!!.config[SemanticsActions.OnClick].action!!.invoke()
                awaitMain { shown().any { SemanticsActions.SetText in it.config } }
                shown().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("secret"))
                inDialog(app.getString(android.R.string.ok))!!.config[SemanticsActions.OnClick].action!!.invoke()
                waitOnMain { (component.remoteControlManagerProvider.get() as RemoteControlManager).getHwSubordinateConnection(uuid)?.isoInfo }
                awaitMain { inDialog(link) != null }
            }
            assertTrue("the link badge stays disabled", inDialog(link) != null)
            inDialog(link)!!.config[SemanticsActions.OnClick].action!!.invoke()
            inDialog(app.getString(android.R.string.ok))!!.config[SemanticsActions.OnClick].action!!.invoke()

            tapCell("Camera A")
            tap("ISO")
            awaitMain { root().measureAndLayoutForTest(); texts().containsAll(listOf("200", "3200")) }
            assertTrue(texts().toString(), texts().containsAll(listOf("200", "3200")))
        } finally {
            endRemoteTest(component, camera)
        }
    }

    /**
     * Each ND stop the camera reports runs the ND control's 500 ms transition, and ND+ tapped during it steps nothing: ND+
     * tapped at once after the camera reports the stop of the first tap sends no request, ND+ tapped after the transition
     * sends the next stop.
     */
    @Test
    fun asControllerNdPlusTappedDuringTheTransitionToTheNewStopStepsNothing() {
        val puts = LinkedBlockingQueue<String>()
        val camera = hwCameraOnLocalhost(app) { request ->
            hwCameraAnswers(request, mapOf(
                "/video/supportedNDFilters" to """{"supportedStops":[0,2,4,6]}""",
                "/video/ndFilterSelectable" to """{"selectable":true}""",
            ), puts, mapOf("/video/ndFilter" to """{"stop":2}"""))
        }
        try {
            val uuid = selectHwCameraOnTheCameraTab(camera) { it.ndFilter != null && it.ndFilterInfo != null }
            fun ndPuts() = puts.filter { it.startsWith("/video/ndFilter ") }.map { JSONObject(it.substringAfter(' ')).getDouble("stop") }
            tap("NDFILTER")
            // The stop shown on opening runs its transition first (500 ms, on the coroutines' clock).
            awaitMain(1_500) { false }
            tap("ND+")
            awaitMain { ndPuts().isNotEmpty() }
            assertEquals(listOf(4.0), ndPuts())

            // The camera reports its new stop (as its event socket's property change does); the control shows it (a few frames)
            // and ND+ is tapped at once.
            (component.remoteControlManagerProvider.get() as RemoteControlManager).getHwSubordinateConnection(uuid)!!.setProperty("/video/ndFilter", com.obrodex.android.remote.control.hwcam.entity.NdFilter(4f))
            val model = component.hardwareCameraControllerProvider.get() as com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel
            waitOnMain { model.ndFilter.value?.takeIf { it.stop == 4f } }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            tap("ND+")
            // Time for a request to reach the camera, and for the transition to end.
            awaitMain(1_500) { false }
            assertEquals(listOf(4.0), ndPuts())

            tap("ND+")
            awaitMain { ndPuts().size > 1 }
            assertEquals(listOf(4.0, 6.0), ndPuts())
        } finally {
            endRemoteTest(component, camera)
        }
    }

    /** As controller of a hardware camera, the iris picker's AUTO (where CINE stands for this phone) switches the camera's iris auto exposure on. */
    @Test
    fun asControllerTheIrisAutoButtonSwitchesTheHardwareCamerasIrisAutoExposure() {
        val puts = LinkedBlockingQueue<String>()
        val camera = hwCameraOnLocalhost(app) { request ->
            hwCameraAnswers(request, emptyMap(), puts, mapOf("/video/autoExposure" to """{"mode":"Off","type":"Iris"}"""))
        }
        try {
            selectHwCameraOnTheCameraTab(camera) { it.autoExposure != null }
            tap("IRIS")
            tap("AUTO")
            val request = waitOnMain { puts.firstOrNull { it.startsWith("/video/autoExposure ") } }
            val body = JSONObject(request.substringAfter(' '))
            assertEquals("Continuous" to "Iris", body.getString("mode") to body.getString("type"))
        } finally {
            endRemoteTest(component, camera)
        }
    }
}
