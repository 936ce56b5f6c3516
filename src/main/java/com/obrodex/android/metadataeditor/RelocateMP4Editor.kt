package com.obrodex.android.metadataeditor

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import org.jcodec.common.io.FileChannelWrapper
import org.jcodec.containers.mp4.MP4Util
import org.jcodec.containers.mp4.boxes.MovieBox
import org.jcodec.movtool.MP4Edit

/**
 * Edits the movie box of a MOV file and writes it again at the end of the same file: the media
 * data keeps its place (so the chunk offsets stay valid), and the old movie box is turned into a
 * free box. [input] and [output] are two streams on the same file.
 */
class RelocateMP4Editor {

    @Throws(IOException::class)
    fun relocateForTimeCode(input: FileInputStream, output: FileOutputStream, edit: MP4Edit) {
        val channel = FileChannelWrapper(input.channel)
        val moovAtom = MP4Util.getRootAtoms(channel).firstOrNull { it.header.fourcc == "moov" }
            ?: throw IOException("No movie box in the file")
        val movie = moovAtom.parseBox(channel) as MovieBox
        val fileSize = input.channel.size()
        // The edited movie box goes after everything the file holds now, so the timecode sample
        // it carries can be addressed from this position.
        movie.offset = fileSize
        edit.apply(movie)

        val newMoov = MP4Util.writeBox(movie, MP4Util.estimateMoovBoxSize(movie))
        val out = output.channel
        out.position(fileSize)
        while (newMoov.hasRemaining()) {
            out.write(newMoov)
        }
        // The old movie box keeps its size and becomes a free box: its type is at offset 4.
        val freeType = ByteBuffer.wrap("free".toByteArray(Charsets.US_ASCII))
        out.position(moovAtom.offset + 4)
        while (freeType.hasRemaining()) {
            out.write(freeType)
        }
        out.force(true)
    }
}
