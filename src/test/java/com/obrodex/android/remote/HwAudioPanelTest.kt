package com.obrodex.android.remote

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.addH264Encoder
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.camera.PreviewSurfaceShadow
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.settings.model.RemoteHwControllerSettingsModel
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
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
import unnamed.AppComponent

/** The hardware camera's audio panel shows each channel's input and level and sets them on the camera. */
@RunWith(RobolectricTestRunner::class)
class HwAudioPanelTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val puts = LinkedBlockingQueue<String>()
    // Two channels on XLR 1 and XLR 2, at +6.0 and -3.0 dB, gain range -12 to 12 dB; channel 1's input is available.
    private val camera = hwCameraOnLocalhost(app) { request ->
        hwCameraAnswers(request, mapOf("/audio/channels" to """{"channels":2}""") + (0..1).flatMap { channel ->
            listOf("/audio/channel/$channel/input/description" to """{"description":{"gainRange":{"Min":-12,"Max":12},"capabilities":[]}}""",
                "/audio/channel/$channel/level" to "{}",
                "/audio/channel/$channel/supportedInputs" to """[{"input":"XLR2","available":true},{"input":"XLR1","available":true}]""")
        }, puts, mapOf("/audio/channel/0/input" to """{"input":"XLR1"}""", "/audio/channel/1/input" to """{"input":"XLR2"}""",
            "/audio/channel/0/level" to """{"gain":6.0,"normalised":0.75}""", "/audio/channel/1/level" to """{"gain":-3.0,"normalised":0.375}""",
            "/audio/channel/0/available" to """{"available":true}"""))
    }

    @Before
    fun noDatabaseOfAnEarlierTest() = closeAppDatabase()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        endRemoteTest(component, camera)
    }

    private fun root(): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = (view as? ViewRootForTest)
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last().window.decorView)!!
    }

    /** The nodes the screen shows, merged as a user sees them. */
    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return root().also { it.measureAndLayoutForTest() }.let { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** Taps the last enabled node that [which] finds, once it shows. */
    private fun tap(which: (SemanticsNode) -> Boolean) {
        fun target() = nodes().lastOrNull { which(it) && SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }
        awaitMain { target() != null }
        checkNotNull(target()) { "not shown; the screen shows ${nodes().mapNotNull { it.text() }}" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Settings → Cameras (the camera picked) → Audio shows each channel's Input (its inputs, the camera's
     * selected) and Level rows; a channel's input picked there and its level slider set them on the camera.
     */
    @Test
    @Config(shadows = [PreviewSurfaceShadow::class])
    fun eachChannelsInputAndLevelShowInTheAudioPanelAndItsRowsSetThemOnTheCamera() {
        // The settings panels' view model needs an H.264 encoder (as in SettingsScreensTest).
        addH264Encoder()
        controllerMainScreen(app, component)
        // Frames come every 16 ms of the clock, as on a device (as in SettingsScreensTest).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        tap { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("settings/{category}") == true }
        val uuid = connectHwCamera(app, component, camera, start = false)
        tap { it.text() == app.getString(R.string.settings_category_remote_camera_selection) }
        tap { it.text() == "Camera A" }
        val settings = component.remoteHwControllerSettingsModelProvider.get() as RemoteHwControllerSettingsModel
        waitOnMain { settings.deviceFlow.value?.takeIf { it.audioChannels.size == 2 && (component.settingsManagerProvider.get() as SettingsManager).selectedRemoteCameraId.value == uuid } }
        (ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        awaitMain { nodes().none { it.text() == "Camera A" } }
        tap { it.text() == app.getString(R.string.settings_category_audio) }

        val rows = listOf("Channel 1 Input", "Channel 1 Level", "+6.0dB", "Channel 2 Input", "Channel 2 Level", "-3.0dB")
        fun selected() = nodes().filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.mapNotNull { it.text() }.filter { it.startsWith("XLR") }
        awaitMain { nodes().mapNotNull { it.text() }.containsAll(rows) && selected() == listOf("XLR1", "XLR2") }
        assertTrue(nodes().mapNotNull { it.text() }.toString(), nodes().mapNotNull { it.text() }.containsAll(rows))
        assertEquals(listOf("XLR1", "XLR2"), selected())
        // Channel 2's XLR 1 (the inputs sorted: the last XLR1 shown) and channel 1's slider, the one enabled.
        fun put() = generateSequence { puts.poll(10, TimeUnit.SECONDS) }.first { it.startsWith("/audio/") }
        tap { it.text() == "XLR1" }
        assertEquals("/audio/channel/1/input {\"input\":\"XLR1\"}", put())
        nodes().first { SemanticsActions.SetProgress in it.config && SemanticsProperties.Disabled !in it.config }
            .config[SemanticsActions.SetProgress].action!!.invoke(2.5f)
        assertEquals("/audio/channel/0/level {\"gain\":2.5}", put())
    }
}
