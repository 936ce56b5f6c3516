package unnamed

import com.obrodex.android.remote.livestream.LiveStreamSessionTallyState

/** Follows a live-stream session: its bitrate reports and its tally. */
interface StatsListener {
    fun onStats(bufferSize: Long, bitrate: Float, totalFramesSent: Long)

    fun onTallyStateChanged(state: LiveStreamSessionTallyState)
}
