/*
 * Same reconciliation as the first options list, applied to the second one. Each new list is
 * resolved against the second selected value and the previous list. setSecondValue is called only
 * when resolve reports a value available.
 */
package com.obrodex.android.settings.ui

import com.obrodex.android.camera.ui.viewmodel.CollectableFlow
import kotlinx.coroutines.flow.collectLatest
import options.SettingOption

internal class StartCollectingSecondOptionsCollector(
    private val viewModel: SettingsScreenViewModel,
) {
    suspend fun run() {
        var previousList: List<SettingOption>? = viewModel.settingsModel.secondOptionsFlow.value

        viewModel.settingsModel.secondOptionsFlow.collectLatest { newOptions ->
            val prevOptions = previousList
            val (valueAvailable, valueToApply) = CollectableFlow.resolve(
                currentSelectedValue = viewModel.settingsModel.secondSelectedValueFlow.value,
                newOptions = newOptions,
                previousOptions = prevOptions,
            )
            // Saved before the result is checked, so the next comparison always uses this list.
            previousList = newOptions
            if (valueAvailable) {
                viewModel.settingsModel.setSecondValue(valueToApply)
            }
        }
    }
}
