/*
 * Routes both connection states to the same hdmiItem: connected posts it at once, while
 * disconnected defers it.
 */
package com.obrodex.android.camera.domain

/** 已连接时对 hdmiItem 调用 postAction，否则调用 postDeferredAction。 */
internal fun VideoSessionManager.handleConnectionState(connected: Boolean) {
    if (connected) {
        postAction(hdmiItem)
    } else {
        postDeferredAction(hdmiItem)
    }
}
