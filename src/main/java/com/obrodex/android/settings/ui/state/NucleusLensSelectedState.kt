package com.obrodex.android.settings.ui.state

import com.obrodex.android.hardware.tilta.TiltaLensInfo
import com.obrodex.android.settings.model.LiveStreamSettingsModel
import uistate.AccessoryUiState

/**
 * Resolves the lens selection against the available lens list. A selection that no longer exists
 * falls back to "None", and the stale model selection is reset to "None".
 */
fun nucleusLensSelected(
    lenses: List<TiltaLensInfo>,
    selected: String,
    settingsModel: LiveStreamSettingsModel,
): AccessoryUiState {
    // IDs must match exactly, and the first lens wins on duplicates.
    val match = lenses.firstOrNull { it.id == selected }
    // With an empty lens list, any selection other than "None" counts as stale and is reset. This
    // is a model write made while building UI state.
    if (selected != "None" && match == null) settingsModel.selectNucleusLens("None")
    return AccessoryUiState(
        selectionLabel = match?.label ?: "None",
        tallyState = settingsModel.selectionState,
        selectedKey = match?.id ?: "None",
    )
}
