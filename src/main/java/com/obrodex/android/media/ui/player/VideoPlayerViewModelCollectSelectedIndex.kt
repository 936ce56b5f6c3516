/*
 * Runs handleSelectedIndex for each selected index, and a newer index cancels the unfinished run.
 */
package com.obrodex.android.media.ui.player

import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoPlayerViewModel.collectSelectedIndex() {
    _selectedIndex.collectLatest { index -> handleSelectedIndex(index) }
}
