/*
 * Emits one Unit on the settings preferences' whatsNewFlow each time the invoke operator is called
 * with a scope.
 */
package com.obrodex.android.settings.ui.category.debug

import unnamed.DebugPanelViewModel
import kotlinx.coroutines.CoroutineScope

internal class DebugPanelViewModelResetWhatsNew1(
    private val viewModel: DebugPanelViewModel
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        viewModel.settings.prefs.whatsNewFlow.emit(Unit)
    }
}
