/*
 * Signals navigation to the media screen by emitting Unit on _navigateToMediaScreen.
 */
package com.obrodex.android.media.ui.player

internal suspend fun VideoPlayerViewModel.navigateToMediaScreen() = _navigateToMediaScreen.emit(Unit)
