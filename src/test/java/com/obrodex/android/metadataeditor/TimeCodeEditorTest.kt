/*
 * Writes a small MOV with jcodec, lets TimeCodeEditor rewrite it, then parses it back with MP4Util
 * to read the stored timecode sample. A second test gives a text file and expects no editor and an
 * unchanged file.
 */
package com.obrodex.android.metadataeditor

import android.app.Application
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import org.jcodec.common.AudioFormat
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.Packet
import org.jcodec.containers.mp4.Brand
import org.jcodec.containers.mp4.MP4Util
import org.jcodec.containers.mp4.boxes.MovieBox
import org.jcodec.containers.mp4.muxer.MP4Muxer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The clip's start timecode is written into the MOV file as a timecode (tmcd) track. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeCodeEditorTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun movFile(): File {
        val file = File(context.cacheDir, "clip.mov")
        NIOUtils.writableChannel(file).use { channel ->
            val muxer = MP4Muxer.createMP4Muxer(channel, Brand.MOV)
            val track = muxer.addPCMAudioTrack(AudioFormat.STEREO_48K_S16_LE)
            // Four packets of 1200 samples give 4800 samples, a tenth of a second, enough for a
            // parsable movie.
            for (i in 0 until 4) {
                track.addFrame(Packet.createPacket(ByteBuffer.allocate(4800), i * 1200L, 48000, 1200, i.toLong(), Packet.FrameType.KEY, null))
            }
            muxer.finish()
        }
        return file
    }

    private fun movie(file: File): MovieBox = NIOUtils.readableChannel(file).use { MP4Util.parseMovieChannel(it) }

    @Test
    fun savedClipHoldsATimecodeTrackStartingAtTheGivenFrame() {
        val file = movFile()
        // The first sample is expected to hold the first two arguments multiplied plus the third:
        // 25 × 36000 + 5 = 900005.
        val editor = TimeCodeEditor.createFrom(context, Uri.fromFile(file), 25, 36000, 5)!!
        editor.save()

        // save must add exactly one meta track to the movie.
        val tracks = movie(file).metaTracks
        assertEquals(1, tracks.size)
        // The first 64-bit chunk offset is where the track's first sample starts in the file;
        // co64!! fails if the track stores 32-bit offsets instead.
        val offset = tracks[0].co64!!.chunkOffsets[0]
        // ByteBuffer reads big-endian by default, as MOV stores integers.
        val sample = ByteBuffer.wrap(file.readBytes(), offset.toInt(), 4)
        assertEquals(25 * 36000 + 5, sample.int)
    }

    @Test
    fun aFileThatIsNoMovieIsLeftAsItIs() {
        val file = File(context.cacheDir, "notes.txt").apply { writeText("not a movie") }
        // createFrom returns null for a file that does not parse as a movie, and the text
        // afterwards shows nothing was written.
        assertNull(TimeCodeEditor.createFrom(context, Uri.fromFile(file), 25, 36000, 5))
        assertEquals("not a movie", file.readText())
    }
}
