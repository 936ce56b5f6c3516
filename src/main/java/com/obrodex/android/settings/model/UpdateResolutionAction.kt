/*
 * Proposes new settings to the model together with an action carrying the requested resolution,
 * and returns the state the model settles on.
 */
package com.obrodex.android.settings.model

import unnamed.DefaultValueProvider
import unnamed.ResolutionData
import unnamed.SettingsChecker
import unnamed.SettingsModelAction
import unnamed.SettingsState

class UpdateResolutionAction(
    private val model: SettingsModel,
    private val newSettings: SettingsState,
    private val settingsChecker: SettingsChecker,
    private val resolution: ResolutionData
) {
    suspend operator fun invoke(): SettingsState {
        // Callback bound to the model and the requested resolution
        val action = SettingsModelAction()
        action.model = model
        action.resolution = resolution
        // The proposal, the action, the checker and a default value provider built from 15 all go
        // to proposeSettings, and its result is returned unchanged.
        return model.proposeSettings(
            proposal = newSettings,
            action = action,
            blockResolutionChooser = DefaultValueProvider(15),
            settingsChecker = settingsChecker
        )
    }
}
