/*
 * Runs handleItemsForSelectedIndex on each new items list, and a newer list cancels the previous
 * run.
 */
package com.obrodex.android.media.ui.player

import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoPlayerViewModel.collectItemsForSelectedIndex() {
    _items.collectLatest { items -> handleItemsForSelectedIndex(items) }
}
