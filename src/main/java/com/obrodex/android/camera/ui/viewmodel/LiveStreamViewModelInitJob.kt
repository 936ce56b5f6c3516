/*
 * Mirrors the live status source into the view model's live state, mapping true to Live and false
 * to Off.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.LiveStreamState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Live status job
 */
private suspend fun LiveStreamViewModel.initJob() {
    // collectLatest drops an unfinished update when a newer status arrives, so the newest status
    // wins.
    liveStatusSource.isLive.collectLatest { isLive ->
        _liveState.update { if (isLive) LiveStreamState.Live else LiveStreamState.Off }
    }
}
