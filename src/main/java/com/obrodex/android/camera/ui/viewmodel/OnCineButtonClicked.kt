package com.obrodex.android.camera.ui.viewmodel

/** 切换 CINE 模式 */
internal suspend fun IrisViewModel.toggleCineMode() {
    // The new value is the inverse of the current state, and cineModeState is not written here.
    val cineMode = !cineModeState.value
    settingsManager.setCineMode(cineMode)
}
