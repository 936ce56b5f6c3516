/*
 * Turns off live streaming by emitting null as a request, then saving the disabled setting.
 */
package com.obrodex.android.blackmagiccam.ui

internal suspend fun MainActivityViewModel.disableLiveStream() {
    liveStreamRequests.emit(null)
    settingsManager.setLiveStreamEnabled(false)
}
