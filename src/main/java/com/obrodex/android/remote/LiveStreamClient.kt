package com.obrodex.android.remote

import com.obrodex.android.utils.entity.LiveStreamService
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.StreamRouter

/**
 * What the camera models read of the live stream: whether a connect is under way, whether a
 * streamer is live, and the service and router of the current session. The live-stream manager
 * owns it and keeps it current.
 */
class LiveStreamClient(private val manager: LiveStreamManager) {
    /** The manager's own flag, set while a connect attempt holds its mutex. */
    @JvmField
    val connecting: AtomicBoolean = manager.isConnecting

    @JvmField
    var activeService: LiveStreamService? = null

    @JvmField
    var activeRouter: StreamRouter? = null

    fun isServiceActive(): Boolean = manager.isServiceActive()
}
