package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects recorder events and emits a clear message event for each one.
 */
internal suspend fun MainActivityViewModel.collectRecorderEvents() {
    // collectLatest cancels an unfinished clear when the next recorder event arrives.
    recorderModel.recorderEvents.collectLatest {
        emitClearMessage()
    }
}
