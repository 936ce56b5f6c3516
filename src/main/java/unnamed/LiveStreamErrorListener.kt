package unnamed

import com.obrodex.android.remote.livestream.LiveStreamError

/** Hears the errors of a live stream (MainActivityViewModel shows them and offers a reconnect). */
interface LiveStreamErrorListener {
    fun onLiveStreamError(error: LiveStreamError)
}
