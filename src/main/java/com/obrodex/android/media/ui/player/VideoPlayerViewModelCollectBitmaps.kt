/*
 * Sends lut's bitmap lists to handleBitmaps, and a newer list cancels any unfinished handling.
 */
package com.obrodex.android.media.ui.player

import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoPlayerViewModel.collectBitmaps() {
    lut.bitmapsFlow.collectLatest { handleBitmaps(it) }
}
