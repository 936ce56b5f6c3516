/*
 * Emits a Unit signal on the settings store's remoteCamAvailableForFlow.
 */
package com.obrodex.android.settings.ui.category.debug

import unnamed.DebugPanelViewModel

suspend fun DebugPanelViewModel.resetWhatsNew() {
    settings.settingsStore.remoteCamAvailableForFlow.emit(Unit)
}
