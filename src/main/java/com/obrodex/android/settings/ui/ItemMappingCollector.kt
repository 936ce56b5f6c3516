package com.obrodex.android.settings.ui

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SettingsApplyResult
import unnamed.SettingsApplyState
import unnamed.toComposeStyle

/**
 * Maps each SettingsApplyResult to a SettingsApplyState and passes it downstream.
 * Converts the trigger and affected settings of each result.
 *
 * @property downstream The downstream FlowCollector to emit mapped results to
 * @property viewModel The ViewModel handed to the action of each emitted state
 */
class ItemMappingCollector(
    private val downstream: FlowCollector<SettingsApplyState>,
    private val viewModel: SettingsScreenViewModel
) : FlowCollector<SettingsApplyResult> {

    /**
     * Map the result to SettingsApplyState
     */
    override suspend fun emit(value: SettingsApplyResult) {
        // Both setting lists are mapped one to one, in order, and onDismiss is passed through
        // unchanged. The action keeps the unmapped result, so the ViewModel receives the original
        // value.
        val result = SettingsApplyState(
            triggerSettings = value.triggerSettings.map { it.toComposeStyle() },
            affectedSettings = value.affectedSettings.map { it.toComposeStyle() },
            onActionTriggered = UnsupportedLocalSettingsAction (
                viewModel= viewModel,
                unsupportedFlow= value
            ),
            onDismiss = value.onDismiss
        )
        // Emits exactly one state per result, in arrival order, and suspends until downstream
        // accepts it.
        downstream.emit(result)
    }
}
