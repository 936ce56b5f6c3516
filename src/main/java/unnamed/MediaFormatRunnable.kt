/*
 * Routes a newly reported MediaFormat for a recording track. run drops the format when there is no
 * target or its KEY_MIME differs from the mime type of the track's codec type; otherwise it passes
 * the format and stream type to the recorder's formatListener. For a track with awaitReady it also
 * files the format under the track's key in trackFormats beforehand and then attaches the track to
 * the recorder's session. recorder must be set, and format too whenever a target is present.
 */
package unnamed

import android.media.MediaFormat
import com.obrodex.android.recorder.Recorder
import com.obrodex.android.utils.entity.StreamType
import kotlin.jvm.internal.Ref.IntRef

class MediaFormatRunnable : Runnable {

    @JvmField
    var target: MediaTrack? = null
    @JvmField
    var format: MediaFormat? = null
    @JvmField
    var pending: Boolean = false
    @JvmField
    var trackIndexRef: IntRef? = null
    @JvmField
    var expectedIndex: Int = 0
    @JvmField
    var trackIndex: Int = 0
    @JvmField
    var recorder: Recorder? = null

    override fun run() {
        val _target = target
        val _format = format
        val _pending = pending
        val _trackIndexRef = trackIndexRef
        val _expectedIndex = expectedIndex
        val _trackIndex = trackIndex
        val _recorder = recorder!!

        val tag = _recorder.formatListener

        if (_target == null) {
            return
        }

        val config = _target.config as TrackConfig
        val trackMime = MediaTypes.mimeTypeOf(config.codecType)

        val awaitReady = _target.awaitReady
        val mime = _format!!.getString(MediaFormat.KEY_MIME)

        if (trackMime != mime) {
            return
        }

        // Nothing to do while the awaited track index has been reached
        if (!awaitReady || !_pending || _trackIndexRef!!.element != _expectedIndex) {

            if (awaitReady) {
                val hz = _target as MultiTrack
                val d = hz.trackKeys[_trackIndex]

                val trackQueue = hz.trackFormats

                val entry = FormatEntry(_format)
                trackQueue.put(d, entry)

                val mediaFormat = _format
                val streamType = hz.streamType as StreamType

                tag.onFormat(mediaFormat, streamType)
                _recorder.attachTrack(hz, _recorder.session)
                return
            }

            tag.onFormat(_format, _target.streamType as StreamType)
        }
    }
}
