/*
 * Sends each requested position from lut to handleRequestedPosition, and a newer position cancels
 * the unfinished one.
 */
package com.obrodex.android.media.ui.player

import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoPlayerViewModel.collectRequestedPosition() {
    lut.requestedPositionFlow.collectLatest { handleRequestedPosition(it) }
}
