/*
 * Emits null on liveStreamErrors, after any error emitted by onLiveStreamError.
 */
package com.obrodex.android.blackmagiccam.ui

internal suspend fun MainActivityViewModel.dismissLiveStreamError() {
    liveStreamErrors.emit(null)
}
