package com.obrodex.android.remote.livestream

import com.obrodex.android.remote.LiveStreamManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/**
 * Front of live streaming for the screens. [stream] records that the user asked to go live
 * (the preview sets it); the endpoint manager behind the live-stream manager serves the router
 * destinations that the live-stream settings list.
 */
class LiveStreamController(val liveStreamManager: LiveStreamManager, val scope: CoroutineScope) {
    val stream = AtomicBoolean(false)

    val endPointManager: EndPointManager
        get() = liveStreamManager.endPointManager

    fun isConnected(): Boolean = liveStreamManager.isConnected()
}
