/*
 * Keeps the selected value consistent as the options list changes. Each new list goes to
 * CollectableFlow.resolve together with the current selection and the previously seen list. The
 * repository selection changes only when resolve reports a value available.
 */
package com.obrodex.android.settings.ui

import com.obrodex.android.camera.ui.viewmodel.CollectableFlow
import kotlinx.coroutines.flow.collectLatest
import options.SettingOption

internal class StartCollectingOptionsCollector(
    private val viewModel: SettingsScreenViewModel,
) {
    suspend fun run() {
        var previousList: List<SettingOption>? = viewModel.settingsModel.optionsFlow.value

        viewModel.settingsModel.optionsFlow.collectLatest { newOptions ->
            val prevOptions = previousList
            val (valueAvailable, valueToApply) = CollectableFlow.resolve(
                currentSelectedValue = viewModel.settingsModel.selectedValueFlow.value,
                newOptions = newOptions,
                previousOptions = prevOptions,
            )
            // Stored before the result is checked, so the next list is compared with this one even
            // when nothing is applied.
            previousList = newOptions
            if (valueAvailable) {
                viewModel.settingsModel.settingsRepository.setSelectedValue(valueToApply)
            }
        }
    }
}
