package com.obrodex.android.settings.ui.category

import androidx.compose.foundation.lazy.LazyListState
import unnamed.CoroutineScope
import androidx.compose.runtime.MutableState
import unnamed.SettingsCategory
import unnamed.ValueProvider

// The first run only clears the flag; later runs bring the selected category into view.
suspend fun CoroutineScope.scrollToSelectedCategory(
    isFirstComposition: MutableState<Boolean>,
    mainListState: LazyListState,
    categories: ValueProvider<List<SettingsCategory>>,
    selectedCategory: ValueProvider<SettingsCategory>
) {
    if (isFirstComposition.value) {
        isFirstComposition.value = false
        return
    }

    // indexOf gives -1 when the selected category is not in the current list; scrolling is skipped
    // then.
    val indexToFocus = categories.value.indexOf(selectedCategory.value)
    if (indexToFocus != -1) {
        mainListState.i(indexToFocus)
    }
}
