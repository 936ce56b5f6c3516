/*
 * Forwards video-mode changes to handleVideoMode, skipping the flow's first value so only later
 * changes act.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

/** 收集 cachedAltFlag 的变化，交给 handleVideoMode 处理。 */
internal suspend fun VideoSessionManager.collectVideoMode() {
    appState.videoModeState.drop(1).collectLatest { v ->
        handleVideoMode(v)
    }
}
