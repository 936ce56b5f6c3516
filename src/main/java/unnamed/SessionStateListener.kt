package unnamed

import com.obrodex.android.remote.livestream.LiveStreamSessionState

/** The owner of a live-stream session, told of each state the session enters. */
interface SessionStateListener {
    fun handleStateChange(state: LiveStreamSessionState)
}
