package com.obrodex.android.settings.ui.state

import accessories.AccessoryOption
import com.obrodex.android.settings.model.LiveStreamSettingsModel
import uistate.AccessoryUiState

/**
 * Resolves the Insta360 accessory selection against the available options. A selection that no
 * longer exists falls back to "None", and the stale model selection is reset to "None".
 */
fun insta360Selected(
    options: List<AccessoryOption>,
    selected: String,
    settingsModel: LiveStreamSettingsModel,
): AccessoryUiState {
    // Keys must match exactly, and the first option wins if keys repeat.
    val match = options.firstOrNull { it.key == selected }
    // This writes to the model as a side effect of building UI state, and it happens on every call
    // made with a stale key.
    if (selected != "None" && match == null) settingsModel.selectInsta360("None")
    return AccessoryUiState(
        selectionLabel = match?.name ?: "None",
        tallyState = settingsModel.selectionState,
        selectedKey = match?.key ?: "None",
    )
}
