package com.obrodex.android.camera.domain

import kotlinx.coroutines.flow.collectLatest

/** 收集 settingsState，每次变化时交给 handleSettingsState 处理。 */
internal suspend fun VideoSessionManager.collectSettingsState() {
    // A newer value cancels any still-pending delayed postAction.
    settingsState.collectLatest { enabled -> handleSettingsState(enabled) }
}
