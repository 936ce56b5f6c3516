/*
 * Emits null to clear any shown error, then turns live streaming off.
 */
package com.obrodex.android.blackmagiccam.ui

internal suspend fun MainActivityViewModel.runDisableLiveStream() {
    errorFlow.emit(null)
    settingsManager.setLiveStreamEnabled(false)
}
