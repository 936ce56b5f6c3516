/*
 * Does the same as recreatePlayerWithLut: a bare recreatePlayer call.
 */
package com.obrodex.android.media.ui.player

import androidx.media3.common.util.UnstableApi

@UnstableApi
internal suspend fun VideoPlayerViewModel.recreatePlayerWithoutLut() {
    recreatePlayer()
}
