/*
 * When imported items exist, launches a coroutine that blinks the filling flag, then forces it off
 * and clears the imported list.
 */
package com.obrodex.android.settings.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obrodex.android.settings.ui.ImportExportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.startFillingIfNotEmpty(
    importedItems: State<List<*>>,
    viewModel: ImportExportViewModel,
    isFillingActive: MutableState<Boolean>,
) {
    if (importedItems.value.isNotEmpty()) {
        // Launch returns at once; cancelling the receiver scope stops the blink before the list is
        // cleared.
        launch {
            // Blink the filling state before clearing the imported items
            repeat(5) {
                isFillingActive.value = !isFillingActive.value
                delay(500)
            }
            delay(500)
            // Five flips leave the flag inverted from its start, so it is forced false after
            // roughly three seconds.
            isFillingActive.value = false
            viewModel.importedItems.setValue(listOf())
        }
    }
}
