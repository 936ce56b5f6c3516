package com.obrodex.android.camera.domain

import com.obrodex.android.utils.entity.Stabilization
import kotlinx.coroutines.flow.collectLatest

/** 收集 settingsState，每次变化时交给 handleSettingsState 处理。 */
internal suspend fun VideoSessionManager.collectSettingsState() {
    // A newer value cancels any still-pending delayed postAction.
    // The stabilisation setting (the one setting the DI graph hands the manager).
    settingsManager.repository.stabilization.collectLatest { mode -> handleSettingsState(mode != Stabilization.OFF) }
}
