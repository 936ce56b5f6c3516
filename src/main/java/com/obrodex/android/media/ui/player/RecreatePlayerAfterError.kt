/*
 * Delegates entirely to recreatePlayer, with no error-specific handling.
 */
package com.obrodex.android.media.ui.player

import androidx.media3.common.util.UnstableApi

@UnstableApi
internal suspend fun VideoPlayerViewModel.recreatePlayerAfterError() {
    recreatePlayer()
}
