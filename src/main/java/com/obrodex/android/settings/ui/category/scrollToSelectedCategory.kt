/*
 * Scrolls only when currentSelection is true and the selected category is in categories, compared
 * by equality rather than name. The list item index is twice the category index, so category 3
 * scrolls to item 6.
 */
package com.obrodex.android.settings.ui.category

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import unnamed.SettingsNode

internal suspend fun scrollToSelectedCategory(
    currentSelection: Boolean,
    categoryViewModel: SettingsCategoryViewModel,
    state: LazyListState,
    categories: State<List<SettingsNode>>,
) {
    if (!currentSelection) return
    categoryViewModel.selectedCategory.value.let { selectedCategory ->
        categories.value
            .indexOfFirst { it == selectedCategory }
            .takeIf { it != -1 }
            ?.let { state.scrollToItem(it * 2) }
    }
}
