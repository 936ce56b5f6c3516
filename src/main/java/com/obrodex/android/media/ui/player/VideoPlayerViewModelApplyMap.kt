/*
 * Passes the given map straight to updateMap, adding no checks of its own.
 */
package com.obrodex.android.media.ui.player

internal suspend fun VideoPlayerViewModel.applyMap(map: Map<String, String>) {
    updateMap(map)
}
