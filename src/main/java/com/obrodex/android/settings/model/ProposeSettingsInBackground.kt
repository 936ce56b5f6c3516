/*
 * Launches proposeSettings on the model scope so non-suspending callers can start it; it returns
 * before proposing finishes.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch
import unnamed.SettingsChecker
import unnamed.SettingsState

fun SettingsModel.proposeSettingsAsync(
    proposedSettings: SettingsState,
    onApply: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    settingsChecker: SettingsChecker?,
) {
    modelScope.launch {
        proposeSettings(proposedSettings, onApply, onDismiss, settingsChecker)
    }
}
