/*
 * Adds or rewrites a timecode track in a MOV file opened through a content URI. createFrom opens
 * the URI for reading, accepts only MOV content, opens the same URI again for "rw" output, and
 * builds a MovieEditor from the frame rate and start time. save wraps that MovieEditor in an
 * MP4Edit and passes both streams to RelocateMP4Editor.relocateForTimeCode. MovieEditor.apply
 * builds a complete timecode media box on a one-nanosecond timescale. It then either appends a new
 * track with a starting-frame box or swaps the media box of the existing first meta track.
 */
package com.obrodex.android.metadataeditor

import android.content.Context
import android.net.Uri

import org.jcodec.common.Format
import org.jcodec.movtool.MP4Edit
import org.jcodec.common.JCodecUtil
import org.jcodec.containers.mp4.boxes.AliasBox
import org.jcodec.containers.mp4.boxes.Box
import org.jcodec.containers.mp4.boxes.ChunkOffsets64Box
import org.jcodec.containers.mp4.boxes.DataInfoBox
import org.jcodec.containers.mp4.boxes.DataRefBox
import org.jcodec.containers.mp4.boxes.FullBox
import org.jcodec.containers.mp4.boxes.GenericMediaInfoBox
import org.jcodec.containers.mp4.boxes.HandlerBox
import org.jcodec.containers.mp4.boxes.Header
import org.jcodec.containers.mp4.boxes.MediaHeaderBox
import org.jcodec.containers.mp4.boxes.MediaInfoBox
import org.jcodec.containers.mp4.boxes.MovieBox
import org.jcodec.containers.mp4.boxes.MovieFragmentBox
import org.jcodec.containers.mp4.boxes.NodeBox
import org.jcodec.containers.mp4.boxes.SampleDescriptionBox
import org.jcodec.containers.mp4.boxes.SampleEntry
import org.jcodec.containers.mp4.boxes.SampleSizesBox
import org.jcodec.containers.mp4.boxes.SampleToChunkBox
import org.jcodec.containers.mp4.boxes.TimeToSampleBox
import org.jcodec.containers.mp4.boxes.TimecodeMediaInfoBox
import org.jcodec.containers.mp4.boxes.TimecodeSampleEntry
import org.jcodec.containers.mp4.boxes.TrackHeaderBox
import org.jcodec.containers.mp4.boxes.TrakBox

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer

import kotlin.math.roundToInt
import kotlin.math.roundToLong

import unnamed.LabeledMessage
import unnamed.PrefixedMessage

class TimeCodeEditor(
    private val fileInputStream: FileInputStream,
    private val fileOutputStream: FileOutputStream,
    private val movieEditor: MovieEditor
) {

    /**
     * This method writes the timecode track to the MOV file.
     */
    @Throws(IOException::class)
    fun save() {
        // Only the movie box is edited; applyToFragment leaves any movie fragments unchanged.
        val mp4TimeCodeEditor: MP4Edit = object : MP4Edit {
            override fun apply(movie: MovieBox) {
                movieEditor.apply(movie)
            }

            override fun applyToFragment(
                mov: MovieBox,
                fragmentBox: Array<MovieFragmentBox>
            ) {
                // No op.
            }
        }
        val relocateMP4Editor = RelocateMP4Editor()
        // Both streams are closed in finally even when relocation throws, so each TimeCodeEditor
        // can be saved once only.
        try {
            relocateMP4Editor.relocateForTimeCode(fileInputStream, fileOutputStream, mp4TimeCodeEditor)
        } finally {
            fileInputStream.close()
            fileOutputStream.close()
        }
    }

    /**
     * Holds the timecode settings that apply writes into the movie box; startingFrame is added to
     * the frame count of secondsOfDay.
     */
    class MovieEditor(
        private val fps: Int,
        private val secondsOfDay: Int,
        private val startingFrame: Int
    ) {
        fun apply(movie: MovieBox) {
            // A one-slot array that stays null until it is filled just before the time-to-sample
            // box is built.
            val timeToSamples = arrayOfNulls<TimeToSampleBox.TimeToSampleEntry>(1)
            // Frame duration in nanoseconds; for example, fps 25 gives 1/25 × 1e9 = 40,000,000.
            val frameDuration = (1.0f / fps * 1e9f).roundToInt()
            val timecodeTrackMissing = movie.metaTracks.isEmpty()
            // Treats the last track as the video track, so the movie must have at least one track
            // or this index throws.
            val videoTrackBox = movie.tracks[movie.tracks.size - 1]
            val timecodeMediaBox = TrakBox(Header("mdia"))
            // The media timescale is 1,000,000,000 so that frameDuration counts in nanoseconds;
            // the creation and modification times are copied from the video track.
            val timecodeMediaHeaderBox: MediaHeaderBox =
                MediaHeaderBox.createMediaHeaderBox(1000000000, frameDuration.toLong(), 0, videoTrackBox.trackHeader.created, videoTrackBox.trackHeader.modified, 0)
            val timecodeHandlerBox: HandlerBox =
                createHandlerBox("mhlr", "tmcd", "appl", "TimeCodeHandler", 0, 0)
            val timecodeMediaInfoBox: NodeBox = MediaInfoBox.createMediaInfoBox()
            val timecodeGmhd: NodeBox = NodeBox(Header("gmhd"))
            timecodeGmhd.add(GenericMediaInfoBox.createGenericMediaInfoBox())
            val timecodeTmcd = NodeBox(Header("tmcd"))
            timecodeTmcd.add(
                TimecodeMediaInfoBox.createTimecodeMediaInfoBox(
                    0.toShort(),
                    0.toShort(),
                    12.toShort(),
                    shortArrayOf(0, 0, 0),
                    shortArrayOf(255, 255, 255),
                    "Courier"
                )
            )
            timecodeGmhd.add(timecodeTmcd)
            timecodeMediaInfoBox.add(timecodeGmhd)
            val dref = DataRefBox.createDataRefBox()
            // The only data reference points back to the file itself; drefInd 1 below selects it.
            dref.add(AliasBox.createSelfRef())
            val timecodeDINF: NodeBox = DataInfoBox.createDataInfoBox()
            timecodeDINF.add(dref)
            timecodeMediaInfoBox.add(timecodeDINF)
            val timecodeSampleTable: NodeBox = NodeBox(Header("stbl"))
            // Uses the same nanosecond timescale and frame duration as the media header, so a
            // single sample spans one frame.
            val timecodeSampleDescriptions = TimecodeSampleEntry.createTimecodeSampleEntry(
                0,
                1000000000,
                frameDuration,
                fps
            )
            timecodeSampleDescriptions.drefInd = 1.toShort()

            val timecodeSampleDescription: SampleDescriptionBox =
                SampleDescriptionBox.createSampleDescriptionBox(
                    arrayOf<SampleEntry?>(
                        timecodeSampleDescriptions
                    )
                )
            // One entry covering a single sample of frameDuration length.
            timeToSamples[0] = TimeToSampleBox.TimeToSampleEntry(1, frameDuration)
            val timecodeTimeToSample: TimeToSampleBox? = TimeToSampleBox.createTimeToSampleBox(timeToSamples)
            // First chunk 1 holds 1 sample using sample description 1.
            val timecodeSamplesPerChunk: SampleToChunkBox = SampleToChunkBox.createSampleToChunkBox(
                arrayOf<SampleToChunkBox.SampleToChunkEntry?>(
                    SampleToChunkBox.SampleToChunkEntry(
                        1,
                        1,
                        1
                    )
                )
            )
            // One sample of 4 bytes, which matches the 4-byte int written to the bmdt box below.
            val timecodeStsz: SampleSizesBox? = SampleSizesBox.createSampleSizesBox(4, 1)
            var timecodeStco: FullBox? = null
            // A new track gets a fresh 64-bit chunk offset table computed from movie.offset; an
            // existing track keeps its own co64 table, or its stco table if there is no co64.
            if (timecodeTrackMissing) {
                timecodeStco = ChunkOffsets64Box.createChunkOffsets64Box(
                    longArrayOf(movie.offset + 124)
                )
            } else {
                val timecodeTrackBox = movie.metaTracks.first()

                timecodeStco = timecodeTrackBox.co64 ?: timecodeTrackBox.stco
            }
            timecodeSampleTable.add(timecodeSampleDescription)
            timecodeSampleTable.add(timecodeTimeToSample)
            timecodeSampleTable.add(timecodeSamplesPerChunk)
            timecodeSampleTable.add(timecodeStsz)
            timecodeSampleTable.add(timecodeStco)
            timecodeMediaInfoBox.add(timecodeSampleTable)
            timecodeMediaBox.add(timecodeMediaHeaderBox)
            timecodeMediaBox.add(timecodeHandlerBox)
            timecodeMediaBox.add(timecodeMediaInfoBox)
            // Converts one frame's duration into the movie timescale; for example, timescale 600
            // and frameDuration 40,000,000 give 600 / 1e9 × 40,000,000 = 24.
            val durationInNanoSeconds = (movie.timescale / 1e9f * frameDuration).roundToLong()
            if (timecodeTrackMissing) {
                val trackBox = TrakBox.createTrakBox()
                // The track ID is the current track count, read before the new track is appended;
                // the layer and matrix are copied from the video track.
                val timecodeTrackHeader: TrackHeaderBox? = TrackHeaderBox.createTrackHeaderBox(
                    movie.tracks.size,
                    durationInNanoSeconds,
                    0f,
                    0f,
                    videoTrackBox.trackHeader.created,
                    videoTrackBox.trackHeader.modified,
                    0f,
                    videoTrackBox.trackHeader.layer,
                    0,
                    videoTrackBox.trackHeader.matrix
                )

                trackBox.add(timecodeTrackHeader)
                trackBox.add(timecodeMediaBox)
                movie.appendTrack(trackBox)

                // Add the starting timecode
                val data = ByteBuffer.allocate(4)
                // The stored value is the frame count from midnight, for example 25 × 3600 + 10 =
                // 90,010. The flip is needed because without it the limit would stay at the write
                // position and the box would carry no bytes.
                data.putInt(fps * secondsOfDay + startingFrame)
                (data as Buffer).flip()
                // Inserts the box at child index 1 of the movie box, not at the end.
                movie.add(1, Box.createLeafBox(Header("bmdt"), data))
            } else {
                // Only the first meta track is updated; its header duration is reset and its media
                // box is replaced by the new one.
                val timecodeTrackBox = movie.metaTracks.first()
                timecodeTrackBox.trackHeader.duration = durationInNanoSeconds
                timecodeTrackBox.replaceBox(timecodeMediaBox)
            }
        }
    }

    companion object {
        @Throws(IOException::class)
        fun createFrom(context: Context, uri: Uri, fps: Int, secondsOfDay: Int, startingFrame: Int): TimeCodeEditor? {
            // The cast throws if the resolver returns a stream that is not a FileInputStream; a
            // null stream is logged and gives null.
            val input = context.contentResolver.openInputStream(uri) as FileInputStream?
            if (input != null) {
                // Format detection reads through the input's channel, and anything other than MOV
                // is rejected.
                val format = JCodecUtil.detectFormatChannel(input.channel)
                if (format == Format.MOV) {
                    // The output is opened on the same URI in "rw" mode, so the edit is written
                    // back into the source file.
                    val output = context.contentResolver.openOutputStream(uri, "rw") as FileOutputStream?
                    if (output != null) {
                        val saveMp4TimeCodeEditor = MovieEditor(
                            fps,
                            secondsOfDay,
                            startingFrame
                        )
                        return TimeCodeEditor(
                            input,
                            output,
                            saveMp4TimeCodeEditor
                        )
                    }
                    // On each failure path the input stream opened above is closed before
                    // returning null.
                    PrefixedMessage.of(uri, "Error opening output stream ")
                    input.close()
                    return null
                }
                LabeledMessage.of(format, "Unsupported format: ")
                input.close()
                return null
            }
            PrefixedMessage.of(uri, "Error opening input stream ")
            return null
        }

    }
}
