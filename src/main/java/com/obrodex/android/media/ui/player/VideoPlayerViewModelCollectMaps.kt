/*
 * Applies each map from _maps through applyMap, and a newer map cancels any unfinished
 * application.
 */
package com.obrodex.android.media.ui.player

import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoPlayerViewModel.collectMaps() {
    _maps.collectLatest { applyMap(it) }
}
