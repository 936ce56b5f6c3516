/*
 * Blinks isFillingActive by toggling it five times, 500 ms apart. After another 500 ms it forces
 * the flag off and empties the view model's imported items.
 */
package com.obrodex.android.settings.ui.components

import androidx.compose.runtime.MutableState
import com.obrodex.android.settings.ui.SettingsViewModel
import kotlinx.coroutines.delay

suspend fun animateFilling(
    viewModel: SettingsViewModel,
    isFillingActive: MutableState<Boolean>,
) {
    repeat(5) {
        isFillingActive.value = !isFillingActive.value
        delay(500)
    }
    delay(500)
    isFillingActive.value = false
    viewModel.importedItems.value = emptyList()
}
