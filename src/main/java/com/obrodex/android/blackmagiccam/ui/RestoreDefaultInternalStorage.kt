package com.obrodex.android.blackmagiccam.ui

/**
 * Delegates entirely to settingsManager; must be called from a coroutine.
 */
internal suspend fun MainActivityViewModel.restoreDefaultInternalStorage() {
    settingsManager.restoreDefaultInternalStorage()
}
