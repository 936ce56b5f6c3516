/*
 * Scrolls the list to the selected category for every selectionChanges value. collectLatest
 * cancels a scroll still in progress when a newer value arrives, so only the latest request
 * completes.
 */
package com.obrodex.android.settings.ui.category

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.collectLatest
import unnamed.SettingsNode

internal suspend fun observeSelectionChanges(
    categoryViewModel: SettingsCategoryViewModel,
    state: LazyListState,
    categories: State<List<SettingsNode>>
) {
    categoryViewModel.selectionChanges.collectLatest {
        scrollToSelectedCategory(it, categoryViewModel, state, categories)
    }
}
