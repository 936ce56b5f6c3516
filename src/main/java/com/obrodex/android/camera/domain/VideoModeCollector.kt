package com.obrodex.android.camera.domain

import kotlinx.coroutines.flow.collectLatest

/** 收集 cachedAltFlag 的变化，交给 handleVideoMode 处理。 */
internal suspend fun VideoSessionManager.collectVideoMode() {
    // handleVideoMode does not suspend, so no call is cut short.
    kotlinx.coroutines.flow.d.k(cameraConfig.cachedAltFlag, 1).collectLatest { v ->
        handleVideoMode(v)
    }
}
