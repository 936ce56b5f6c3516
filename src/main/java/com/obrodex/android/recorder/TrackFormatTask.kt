package com.obrodex.android.recorder

import android.media.MediaFormat
import kotlin.jvm.internal.Ref
import unnamed.TrackFormat
import unnamed.VideoFileStream
import unnamed.VideoStream

/**
 * Gives a stream the output format of one audio encoder, on the stream's encode thread
 * (RecordingCodecCallback.onOutputFormatChanged posts one per stream): the track [trackIndex] of
 * the recording. [started] (the session mixes down), [indexRef] (the mixdown codec) and [kind]
 * (this codec) tell the mixdown track apart; it feeds the live stream, and the file streams get
 * every other track.
 */
class TrackFormatTask : Runnable {
    var track: VideoStream? = null
    lateinit var format: MediaFormat
    @JvmField var started: Boolean = false
    lateinit var indexRef: Ref.IntRef
    @JvmField var kind: Int = 0
    @JvmField var trackIndex: Int = 0
    lateinit var recorder: MediaCodecSession

    override fun run() {
        val fileStream = track as? VideoFileStream ?: return
        if (started && indexRef.element == kind) {
            return
        }
        fileStream.trackFormats["audio$trackIndex"] = TrackFormat(format)
        // A no-op until every track is known and recording runs.
        recorder.setupMuxer(fileStream, recorder.fileMetadata)
    }
}
