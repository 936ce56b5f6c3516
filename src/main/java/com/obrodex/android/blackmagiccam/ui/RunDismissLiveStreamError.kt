/*
 * Emits null on the error flow, clearing the shown error.
 */
package com.obrodex.android.blackmagiccam.ui

internal suspend fun MainActivityViewModel.runDismissLiveStreamError() {
    errorFlow.emit(null)
}
