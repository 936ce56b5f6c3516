/*
 * Passes the captured isEnabled flag straight to the view model's settingsModel.setBmdLutsEnabled
 * and returns its result.
 */
package com.obrodex.android.settings.ui.category.luts

import kotlinx.coroutines.CoroutineScope

internal class UpdateBmdLutsEnabledAction(
    private val viewModel: LutsViewModel,
    private val isEnabled: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) { settingsModel.setBmdLutsEnabled(isEnabled) }
}
