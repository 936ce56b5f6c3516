package unnamed

import com.obrodex.android.remote.livestream.LiveStreamSessionTallyState

/** Receives the tally state and the running statistics (frame rate, bitrate) of a live stream. */
interface LiveStreamListener {
    fun onTally(state: LiveStreamSessionTallyState)

    fun onStats(fps: Long, bitrate: Float, maxFps: Long)
}
