package com.obrodex.android.settings.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import unnamed.StateStore
import unnamed.ValueProvider

// If there are any imports, show them and then clear the input store

fun CoroutineScope.checkImportedItems(
    importedSettings: ValueProvider<List<*>>,
    viewModel: StateStore<Any>,
    isFillingActive: MutableState<Boolean>
) {
    // Nothing is launched when there are no imports.
    if (importedSettings.value.isNotEmpty()) {
        // Blink the filling indicator over the imported items
        launch {
            // Five toggles 500 ms apart and one more 500 ms wait make about 3 seconds. An odd
            // count leaves the flag flipped, so it is set to false before the store is cleared.
            repeat(5) {
                isFillingActive.value = !isFillingActive.value
                delay(500)
            }
            delay(500)
            isFillingActive.value = false
            // Clear the imported items in the input store
            viewModel.store.setItems(emptyList())
        }
    }
}
