package com.obrodex.android.settings.ui

import kotlinx.coroutines.flow.StateFlow

// Pass each external state to the updater while it matches the selected item
internal suspend fun <T> collectExternalState(
    externalState: StateFlow<T>,
    selectedItem: StateFlow<T>,
    updater: (T) -> Unit,
) {
    externalState.collect { item: T ->
        item.also {
            // Checked against the selection at emission time; non-matching states are dropped, not
            // replayed later.
            if (it == selectedItem.value) {
                updater(item)
            }
        }
    }
}
