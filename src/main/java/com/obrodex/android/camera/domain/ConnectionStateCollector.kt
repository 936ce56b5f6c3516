/*
 * Forwards each HDMI connection value from appState to handleConnectionState while the calling
 * coroutine keeps collecting.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.flow.collectLatest

/** 收集连接状态，每次变化时交给 handleConnectionState 处理。 */
internal suspend fun VideoSessionManager.collectConnectionState() {
    appState.hdmiConnectionState.collectLatest { connected -> handleConnectionState(connected) }
}
