package com.obrodex.android.camera.model

/**
 * What LiveStreamManagerUtils asks of the app when the live stream is switched on from off: to
 * let the streaming notifications show. The sources hold no implementation.
 */
interface LiveStreamSession {
    fun enableStreamingNotifications()
}
