/*
 * Stores the list's first visible item index into lastIndex on each change. drop(1) skips the
 * index already present when collection starts, so only later scrolls are recorded.
 */
package com.obrodex.android.settings.ui.category

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop

internal suspend fun observeLazyListScroll(
    state: LazyListState,
    categoryViewModel: SettingsCategoryViewModel
) {
    snapshotFlow { state.firstVisibleItemIndex }
        .drop(1)
        .collect {
            categoryViewModel.lastIndex = it
        }
}
