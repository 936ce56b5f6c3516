package com.obrodex.android.camera.ui.viewmodel

/** 切换 CINE 模式 */
internal suspend fun IrisViewModel.toggleCineMode() {
    // The new value is the inverse of the current state, and cineFlow is not written here.
    val cineMode = !(cineFlow.value?.isEnabled ?: false)
    settingsStore.setCine(cineMode)
}
