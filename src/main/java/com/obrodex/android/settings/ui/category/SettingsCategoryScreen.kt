package com.obrodex.android.settings.ui.category

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.SettingsNode

// The first run only clears the flag; later runs bring the selected category into view.
suspend fun CoroutineScope.scrollToSelectedCategory(
    isFirstComposition: MutableState<Boolean>,
    mainListState: LazyListState,
    categories: State<List<SettingsNode>>,
    selectedCategory: State<SettingsNode>
) {
    if (isFirstComposition.value) {
        isFirstComposition.value = false
        return
    }

    // indexOf gives -1 when the selected category is not in the current list; scrolling is skipped
    // then.
    val indexToFocus = categories.value.indexOf(selectedCategory.value)
    if (indexToFocus != -1) {
        mainListState.scrollToItem(indexToFocus)
    }
}
