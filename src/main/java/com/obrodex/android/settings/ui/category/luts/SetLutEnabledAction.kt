/*
 * Forwards the lut string and the desired enabled state to the view model's
 * settingsModel.setLutEnabled and returns its result.
 */
package com.obrodex.android.settings.ui.category.luts

import kotlinx.coroutines.CoroutineScope

internal class SetLutEnabledAction(
    private val viewModel: LutsViewModel,
    private val lut: String,
    private val isEnabled: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) { settingsModel.setLutEnabled(lut, isEnabled) }
}
