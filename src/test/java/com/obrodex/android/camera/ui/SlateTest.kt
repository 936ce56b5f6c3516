/*
 * Covers the slate three ways. First, values put on the slate, plus a take typed through
 * SlateViewModel, end up in settings, then in buildMetadata, then in a real .mov written by
 * InfoManager and read back. Second, RecorderModel's successful-recording count moves the take on
 * only while auto-increment is on. Third, the slate is driven through the Compose semantics tree
 * of the launched main screen. Any reading that goes through the main looper is polled with the
 * looper running, never blocked on.
 */
package com.obrodex.android.camera.ui

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.obrodex.android.blackmagiccam.R
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.camera.ui.component.SlateTextFieldType
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel
import com.obrodex.android.media.manager.InfoManager
import com.obrodex.android.settings.SettingsManager
import java.io.File
import java.nio.ByteBuffer
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.jcodec.common.AudioFormat
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.Packet
import org.jcodec.containers.mp4.Brand
import org.jcodec.containers.mp4.boxes.HandlerBox
import org.jcodec.containers.mp4.boxes.MetaBox
import org.jcodec.containers.mp4.boxes.MovieBox
import org.jcodec.containers.mp4.boxes.MovieFragmentBox
import org.jcodec.containers.mp4.muxer.MP4Muxer
import org.jcodec.movtool.MP4Edit
import org.jcodec.movtool.RelocateMP4Editor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.AudioConfig
import unnamed.CameraDisplayFormatter
import unnamed.RecordingConfig
import unnamed.ViewModelFactory2

/** The slate: what is entered on it goes into the next clip's metadata, and the take moves on after a recording. */
@RunWith(RobolectricTestRunner::class)
class SlateTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    /**
     * Resolved on first use inside a test, so after start() has run.
     */
    private val slate by lazy { component.slateModelProvider.get() as SlateModel }
    private val settings by lazy { component.settingsManagerProvider.get() as SettingsManager }

    @Before
    fun start() {
        closeAppDatabase()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stop() = endAppTest(component)

    /** Waits up to [millis] (running the main looper) until [done]. */
    private fun await(millis: Long = 10_000, done: () -> Boolean) {
        // idle() runs only the tasks already due, without moving the looper clock.
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A recorded clip's file, before the finaliser writes its metadata. */
    private fun clipFile(): File {
        // Same base name as the clip name passed to writeMetadata.
        val file = File(app.cacheDir, "A001_0001.mov")
        NIOUtils.writableChannel(file).use { channel ->
            val muxer = MP4Muxer.createMP4Muxer(channel, Brand.MOV)
            val track = muxer.addPCMAudioTrack(AudioFormat.STEREO_48K_S16_LE)
            // 4800 bytes of 16-bit stereo is 4800 / 4 = 1200 sample frames. With a timescale of
            // 48000 and a duration of 1200, the packet is 25 ms of silence from time 0.
            track.addFrame(Packet.createPacket(ByteBuffer.allocate(4800), 0, 48000, 1200, 0, Packet.FrameType.KEY, null))
            muxer.finish()
        }
        // The keyed-metadata box a recording carries before the app writes into it.
        RelocateMP4Editor().modifyOrRelocate(file, object : MP4Edit {
            // The file has no fragments, so there is nothing to edit there.
            override fun applyToFragment(movie: MovieBox, fragments: Array<MovieFragmentBox>) {}
            override fun apply(movie: MovieBox) = movie.add(MetaBox.createMetaBox().apply { add(HandlerBox.createHandlerBox("mhlr", "mdta", "appl", 0, 0)) })
        })
        return file
    }

    @Test
    fun slateEditsReachTheNextClipsMetadata() {
        // Each entry is (section to field) to value. The loop below unpacks it into
        // putNextClipValue's arguments.
        val edits = listOf("clip" to "reel" to "12", "clip" to "scene" to "7B",
            "clip" to "sceneLocation" to "Exterior", "clip" to "sceneTime" to "Night", "project" to "projectName" to "Harbour",
            "project" to "director" to "J. Doe", "project" to "cameraOperator" to "A. Smith", "project" to "camera" to "B")
        for ((field, value) in edits) slate.putNextClipValue("nextClip", field.first, field.second, value)
        val editor = ViewModelFactory2(1).apply { source = component }
            .create(SlateViewModel::class.java, MutableCreationExtras()) as SlateViewModel
        // The take goes through the editor, so text "3" has to reach settings as the number 3.
        editor.setActiveField(SlateTextFieldType.TAKE)
        editor.applySlateText("3")
        // Waits on the take and the project fields; the build below reads them from settings.
        await { settings.slateTake.value == 3 && settings.slateCamera.value == "B" && settings.slateCameraOperator.value == "A. Smith" && settings.slateDirector.value == "J. Doe" }

        // Bit depth is not set here; the expected "16" has to come from elsewhere in the write or
        // read path.
        val audio = AudioConfig(channels = 2, tracks = 2, sampleRate = 48000)
        val metadata = CameraDisplayFormatter.buildMetadata(settings, component.cameraModelProvider.get() as CameraModel, null,
            RecordingConfig(true, "A001_0001", -1f, -1f, null, null, emptyList(), listOf(audio)), false)
        val uri = Uri.fromFile(clipFile())
        val info = component.infoManagerProvider.get() as InfoManager
        info.writeMetadata(app, uri, metadata, true, "A001_0001", "mov", LocalDateTime.now(), false)
        // Media3's metadata reader answers through the main looper: read off it and run the looper meanwhile.
        val reading = CoroutineScope(Dispatchers.IO).async { info.readFileMetadata(app, uri.toString()) }
        await(30_000) { reading.isCompleted }
        // Not done in time: a wait for it here would block the main looper that the reader needs.
        assertTrue("the clip's metadata is read", reading.isCompleted)
        // Safe to block only because the read has completed; !! fails the test if it returned
        // null.
        val clip = runBlocking { reading.await() }!!

        // Expected values follow the order of the edits, with the typed take between scene and
        // location, then the audio fields.
        assertEquals(
            listOf("12", "7B", "3", "Exterior", "Night", "Harbour", "J. Doe", "A. Smith", "B", "16", "2", "2", "48000"),
            listOf(clip.reelNumber, clip.scene, clip.take, clip.environment, clip.dayOrNight, clip.cameraProjectName,
                clip.cameraDirector, clip.cameraOperator, clip.cameraNumber,
                clip.audioBitDepth, clip.audioChannels, clip.audioTracks, clip.audioSampleRate),
        )
    }

    @Test
    fun takeMovesOnAfterARecordingOnlyWithAutoIncrement() {
        val recorder = component.recorderModelProvider.get() as RecorderModel
        slate.setAutoIncrement(true)
        // Auto-increment is switched on before the take is set, and the wait confirms both.
        slate.setTake(7)
        await { settings.slateTake.value == 7 && settings.slateTakeAutoIncrement.value }
        // With auto-increment on, one successful recording moves the take from 7 to 8.
        recorder.incrementSuccessfulRecordings()
        await { settings.slateTake.value == 8 }
        assertEquals(8, settings.slateTake.value)

        slate.setAutoIncrement(false)
        await { !settings.slateTakeAutoIncrement.value }
        recorder.incrementSuccessfulRecordings()
        // A short wait, because the expected result is no change and the loop runs the full
        // second.
        await(1_000) { settings.slateTake.value != 8 }
        assertEquals(8, settings.slateTake.value)
    }

    /** The nodes of the resumed activity's screen, laid out as a frame on a device would be. */
    private fun screenNodes(): List<SemanticsNode> {
        // The most recently resumed activity is taken as the main screen.
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last()
        // Depth-first search of the view tree for the Compose root.
        fun find(view: View): ViewRootForTest? = (view as? ViewRootForTest)
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Lays out now, so the semantics match the latest state without waiting for a frame.
        val root = find(activity.window.decorView)!!.apply { measureAndLayoutForTest() }
        // Pre-order flattening: each node comes before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The unmerged tree keeps each node's own text and actions apart from its parent's.
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The node on the screen that [matches], once it shows. */
    private fun shown(matches: (SemanticsNode) -> Boolean): SemanticsNode {
        // The tree is read again after the wait, because each call builds a fresh list of nodes.
        awaitMain { screenNodes().any(matches) }
        return screenNodes().first(matches)
    }

    /**
     * Text must match one entry exactly. A content description matches when one of its entries
     * equals the text.
     */
    private fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun slateOpensOnTheCameraScreenAndWhatIsTypedThereReachesTheNextClip() {
        whatsNewSeen(app)
        startMainScreen(app)
        // Taps the node labelled SLATE that has a click action.
        shown { it.says("SLATE") && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // For each field: tap its label, set the text, then press the IME action on the field that
        // shows the typed text.
        for ((field, typed) in listOf(R.string.slate_reel to "12", R.string.slate_scene to "7B", R.string.slateTakeNumber to "3")) {
            shown { it.says(app.getString(field)) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            shown { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(typed))
            shown { it.config.getOrNull(SemanticsProperties.EditableText)?.text == typed }.config[SemanticsActions.OnImeAction].action!!()
            // The next field is opened only after no editable field remains on the screen.
            awaitMain { screenNodes().none { SemanticsActions.SetText in it.config } }
        }
        // The reel is stored as a number, the scene as text.
        await { settings.slateReel.value == 12 && settings.slateScene.value == "7B" && settings.slateTake.value == 3 }

        // Built from the same settings, so the typed values have to appear in the clip metadata.
        val metadata = CameraDisplayFormatter.buildMetadata(settings, component.cameraModelProvider.get() as CameraModel, null,
            RecordingConfig(true, "A001_0001", -1f, -1f, null, null, emptyList(), listOf(AudioConfig(channels = 2, tracks = 2, sampleRate = 48000))), false)
        assertEquals(listOf("12", "7B", "3"), listOf(metadata.reelNumber, metadata.scene, metadata.take))
    }
}
