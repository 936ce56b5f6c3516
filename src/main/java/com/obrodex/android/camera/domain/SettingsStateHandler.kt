package com.obrodex.android.camera.domain

/** 关闭时对 stabilizationItem 调用 postDeferredAction；开启时等待 100ms 后调用 postAction。 */
internal suspend fun VideoSessionManager.handleSettingsState(enabled: Boolean) {
    if (!enabled) {
        postDeferredAction(stabilizationItem)
    } else {
        // If the setting changes within these 100ms, collectLatest cancels this call and
        // postAction never runs.
        kotlinx.coroutines.delay(100)
        postAction(stabilizationItem)
    }
}
