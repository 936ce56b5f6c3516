/*
 * Suspends for as long as it runs, passing each collected lutMap value to updateApplyLut.
 */
package com.obrodex.android.media.ui.player

import androidx.media3.common.util.UnstableApi
import kotlinx.coroutines.flow.collectLatest

@UnstableApi
internal suspend fun VideoPlayerViewModel.applyLutOnMapChange() {
    lutMap.collectLatest { map ->
        updateApplyLut(map)
    }
}
