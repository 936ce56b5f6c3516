package com.obrodex.android.media.manager

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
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
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.blackmagiccam.ui.MainActivity
import com.obrodex.android.blackmagiccam.ui.inappreview.awaitMain
import com.obrodex.android.blackmagiccam.ui.inappreview.closeAppDatabase
import com.obrodex.android.blackmagiccam.ui.inappreview.endAppTest
import com.obrodex.android.blackmagiccam.ui.inappreview.startMainScreen
import com.obrodex.android.blackmagiccam.ui.inappreview.whatsNewSeen
import com.obrodex.android.camera.PreviewSurfaceShadow
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.library.repository.MediaRepository
import com.obrodex.android.media.ImportClipTest
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.utils.entity.BmdMetadata
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.jcodec.common.AudioFormat
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.Packet
import org.jcodec.containers.mp4.Brand
import org.jcodec.containers.mp4.boxes.HandlerBox
import org.jcodec.containers.mp4.boxes.MetaBox
import org.jcodec.containers.mp4.boxes.MetaValue
import org.jcodec.containers.mp4.boxes.MovieBox
import org.jcodec.containers.mp4.boxes.MovieFragmentBox
import org.jcodec.containers.mp4.muxer.MP4Muxer
import org.jcodec.movtool.MP4Edit
import org.jcodec.movtool.MetadataEditor
import org.jcodec.movtool.RelocateMP4Editor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppComponent
import unnamed.MediaData
import unnamed.UnaryFunction

/** The clip info panel: notes and the good-take mark are written into the clip file and read back from it. */
@RunWith(RobolectricTestRunner::class)
class ClipNotesTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val mediaModel = component.mediaModelProvider.get() as MediaModel
    private val ownSoftware = "Blackmagic Cam 3.4"

    @After
    fun stop() = endAppTest(component)

    /** Writes to [file] a clip made by [software], with the keyed metadata box a recording carries (the last box of the file, so that more metadata must grow it). */
    private fun writeClip(file: File, software: String) {
        NIOUtils.writableChannel(file).use { channel ->
            val muxer = MP4Muxer.createMP4Muxer(channel, Brand.MOV)
            val track = muxer.addPCMAudioTrack(AudioFormat.STEREO_48K_S16_LE)
            for (i in 0 until 4) {
                track.addFrame(Packet.createPacket(ByteBuffer.allocate(4800), i * 1200L, 48000, 1200, i.toLong(), Packet.FrameType.KEY, null))
            }
            muxer.finish()
        }
        RelocateMP4Editor().modifyOrRelocate(file, object : MP4Edit {
            override fun applyToFragment(movie: MovieBox, fragments: Array<MovieFragmentBox>) {}
            override fun apply(movie: MovieBox) = movie.add(MetaBox.createMetaBox().apply {
                add(HandlerBox.createHandlerBox("mhlr", "mdta", "appl", 0, 0))
                setKeyedMeta(mapOf(BmdMetadata.QUICKTIME_SOFTWARE.key to MetaValue.createString(software)))
            })
        })
    }

    /** A clip made by [software] in the library, held through a file uri. */
    private fun libraryClip(name: String, software: String): File {
        val file = File(app.cacheDir, "$name.mov")
        writeClip(file, software)
        runBlocking {
            (component.mediaRepositoryProvider.get() as MediaRepository).addMedia(MediaData(name, Uri.fromFile(file).toString(),
                null, 0, "DCIM/Test", null, name, "mov", 1000L, 1L, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", ""))
            mediaModel.mediaManager.updateMedias()
        }
        return file
    }

    /** What the panel's callback is handed. */
    private fun result(action: suspend (UnaryFunction) -> Unit): Result<*>? {
        var out: Result<*>? = null
        runBlocking { action(UnaryFunction { out = it as Result<*>; Unit }) }
        return out
    }

    @Test
    fun notesAndGoodTakeAreWrittenToTheClipAndReadBack() {
        libraryClip("A001_0001", ownSoftware)

        val notes = result { mediaModel.updateNotes(app, "A001_0001", "Soft focus, retake", it) }
        val goodTake = result { mediaModel.updateGoodTake(app, "A001_0001", true, it) }

        assertEquals(true to true, notes?.isSuccess to goodTake?.isSuccess)
        val item = runBlocking { mediaModel.mediaManager.getItem("A001_0001")!! }
        assertEquals(true to "Soft focus, retake", runBlocking { mediaModel.infoManager.getIsGoodTakeAndNotes(app, item) })
    }

    @Test
    fun aClipFromAnotherAppIsRefusedAndLeftAsItIs() {
        val file = libraryClip("OTHER_0001", "Other Camera 1.0")
        val before = file.readBytes()

        val notes = result { mediaModel.updateNotes(app, "OTHER_0001", "Soft focus", it) }
        val goodTake = result { mediaModel.updateGoodTake(app, "OTHER_0001", true, it) }

        assertEquals("BLACKMAGIC_CAMERA" to "BLACKMAGIC_CAMERA", notes?.exceptionOrNull()?.message to goodTake?.exceptionOrNull()?.message)
        assertArrayEquals(before, file.readBytes())
    }

    @Test
    fun aGoodTakeThatCannotBeWrittenToTheClipIsReportedAsFailed() {
        // The clip's file is gone from the storage, so opening it to save fails with an I/O error.
        libraryClip("A001_0003", ownSoftware).delete()

        val goodTake = result { mediaModel.updateGoodTake(app, "A001_0003", true, it) }

        assertEquals(java.io.FileNotFoundException::class.java, goodTake?.exceptionOrNull()?.javaClass)
    }

    /**
     * From the main screen: the Media tab's clip, an entry of the media store (a content uri) that the store
     * announced in the current folder, opens the player, whose info panel takes a note (Save notes) and the good-take
     * mark. Both grow the clip's metadata, and both are in the file when it is opened again. Each save
     * publishes the entry again, and back in the grid the clip is still one cell.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp", shadows = [PreviewSurfaceShadow::class])
    fun onAMediaStoreClipTheInfoPanelsNoteAndGoodTakeGrowTheMetadataAndAreInTheFileAndOneCell() {
        closeAppDatabase()
        val store = Robolectric.setupContentProvider(ImportClipTest.VideoStore::class.java, MediaStore.AUTHORITY)
        whatsNewSeen(app)
        startMainScreen(app)
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).last() as MainActivity
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val screen = { root(activity.window.decorView)!!.let { it.measureAndLayoutForTest(); all(it.semanticsOwner.rootSemanticsNode) } }
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }
        fun SemanticsNode.tap() = config[SemanticsActions.OnClick].action!!.invoke()
        fun clickable(pick: (SemanticsNode) -> Boolean) = screen().firstOrNull {
            SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && pick(it)
        }
        fun described(description: String) = clickable { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        val saveNotes = { clickable { text(it) == listOf(app.getString(R.string.media_info_save_notes)) } }
        val goodTake = app.getString(R.string.media_info_panel_6)

        awaitMain { described("media") != null }
        described("media")!!.tap()
        // Once the Media tab listens to the store, the clip lands there as a recording or an import does: pending, written, published.
        val collection = mediaModel.mediaManager.mediaImporter.collectionUri
        awaitMain { shadowOf(app.contentResolver).getContentObservers(collection).isNotEmpty() }
        val entry = app.contentResolver.insert(collection, ContentValues().apply { put("_display_name", "A001_0002.mov"); put("mime_type", "video/quicktime")
            put("relative_path", mediaModel.mediaManager.getCurrentProject()); put("is_pending", 1) })!!
        val file = store.file(entry).also { writeClip(it, ownSoftware) }
        val inTheFile = { key: BmdMetadata -> runCatching { MetadataEditor.createFrom(file).keyedMeta[key.key]?.string }.getOrNull() }
        app.contentResolver.update(entry, ContentValues().apply { put("is_pending", 0) }, null, null)
        awaitMain { clickable { text(it) == listOf("A001_0002.mov") } != null }
        // Reading the clip's info for the grid closed every descriptor that it opened.
        assertEquals(0, store.opened.count { it.fileDescriptor.valid() })
        clickable { text(it) == listOf("A001_0002.mov") }!!.tap()
        awaitMain { described(app.getString(R.string.media_player_info)) != null }
        described(app.getString(R.string.media_player_info))!!.tap()
        awaitMain { described(goodTake) != null && screen().any { SemanticsActions.SetText in it.config } }

        screen().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Soft focus, retake"))
        awaitMain { saveNotes() != null }
        saveNotes()!!.tap()
        awaitMain { inTheFile(BmdMetadata.APPLE_LOG_NOTE) != null }
        described(goodTake)!!.tap()
        awaitMain { inTheFile(BmdMetadata.SHOOT_SCENE_GOOD_TAKE) != null }

        assertEquals("Soft focus, retake" to "1", inTheFile(BmdMetadata.APPLE_LOG_NOTE) to inTheFile(BmdMetadata.SHOOT_SCENE_GOOD_TAKE))
        activity.onBackPressedDispatcher.onBackPressed()
        val cells = { screen().count { SemanticsActions.OnClick in it.config && text(it) == listOf("A001_0002.mov") } }
        // The saves' library updates run in the background: a second cell would show within these 3 s.
        awaitMain(3_000) { cells() > 1 }
        assertEquals(1, cells())
    }
}
