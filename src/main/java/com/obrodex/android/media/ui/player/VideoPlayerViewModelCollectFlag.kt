/*
 * Sends lut's flag values to handleFlag, and a newer value cancels any unfinished handling.
 */
package com.obrodex.android.media.ui.player

import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoPlayerViewModel.collectFlag() {
    lut.flagFlow.collectLatest { handleFlag(it) }
}
