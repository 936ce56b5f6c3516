package unnamed

import com.obrodex.android.recorder.MediaCodecSession

/**
 * The recording session's callback for its muxers (kind 0 the BMD muxer, 1 the platform muxer)
 * and its audio capture (kind 2). A muxer error resets a running recording; the audio capture
 * runs it when new samples wait, which drains the audio queues into the encoders.
 */
class SessionCallback(@JvmField val kind: Int) : Runnable {
    lateinit var session: MediaCodecSession

    override fun run() {
        if (kind == 2) {
            MediaCodecSession.drainAudioQueues(session, false)
        }
    }

    fun onError(error: Exception) {
        session.logger.logError("Muxer ${if (kind == 0) "BMD" else "platform"} failed: ${error.message}", false)
        session.resetIfRecording()
    }
}
