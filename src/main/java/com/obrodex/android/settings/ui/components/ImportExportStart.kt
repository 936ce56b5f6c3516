/*
 * Launches the fill animation in the given scope only when there are imported items, so an empty
 * import neither blinks nor clears anything.
 */
package com.obrodex.android.settings.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obrodex.android.settings.ui.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun startFillingAnimation(
    scope: CoroutineScope,
    importedItems: State<List<String>>,
    viewModel: SettingsViewModel,
    isFillingActive: MutableState<Boolean>,
) {
    if (importedItems.value.isNotEmpty()) {
        //plays the fill animation
        scope.launch {
            // The caller returns at once, and this job later clears the view model's imported
            // items.
            animateFilling(viewModel, isFillingActive)
        }
    }
}
