package com.obrodex.android.media.manager

import android.net.Uri
import com.obrodex.android.blackmagiccam.core.BmcApp
import com.obrodex.android.library.entity.UploadStatus
import com.obrodex.android.library.repository.MediaRepository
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
import org.jcodec.movtool.RelocateMP4Editor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.MediaData
import unnamed.UnaryFunction

/** The clip info panel: notes and the good-take mark are written into the clip file and read back from it. */
@RunWith(RobolectricTestRunner::class)
class ClipNotesTest {
    private val app = RuntimeEnvironment.getApplication() as BmcApp
    private val component = app.generatedComponent() as AppComponent
    private val mediaModel = component.mediaModelProvider.get() as MediaModel

    /** A clip in the library, with the keyed metadata box a recording carries, made by [software]. */
    private fun libraryClip(name: String, software: String): File {
        val file = File(app.cacheDir, "$name.mov")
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
        runBlocking {
            (component.mediaRepositoryProvider.get() as MediaRepository).addMedia(MediaData(name, Uri.fromFile(file).toString(),
                null, 0, "DCIM/Test", null, name, "mov", 1000L, 1L, 25f, 1920, 1080, UploadStatus.NONE, false, null, null, "1", "1", ""))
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
        libraryClip("A001_0001", "Blackmagic Cam 3.4")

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
}
