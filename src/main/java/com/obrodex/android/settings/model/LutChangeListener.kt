package com.obrodex.android.settings.model

import com.obrodex.android.settings.LutManager
import kotlinx.coroutines.launch

/**
 * Told by the LutManager when its library has changed: a selected LUT that is no longer in the
 * library is reset to none.
 */
class LutChangeListener(private val model: SettingsModel) : () -> Unit {
    override fun invoke() {
        val lutManager = model.lutManager
        val selected = lutManager.selectedLutFlow.value
        if (selected == LutManager.NONE) return
        model.scope.launch {
            if (lutManager.repository.getLutMedia(selected) == null) {
                model.resetLutSelection()
            }
        }
    }
}
