/*
 * Passes the captured isEnabled flag straight to the view model's
 * settingsModel.setImportedLutsEnabled and returns its result.
 */
package com.obrodex.android.settings.ui.category.luts

import kotlinx.coroutines.CoroutineScope

internal class UpdateImportedLutsEnabledAction(
    private val viewModel: LutsViewModel,
    private val isEnabled: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) { settingsModel.setImportedLutsEnabled(isEnabled) }
}
