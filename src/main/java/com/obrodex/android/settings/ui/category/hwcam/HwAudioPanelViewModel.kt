/*
 * Exposes the audio settings of a remote hardware controller to a panel. The padding, phantom
 * power and low-cut properties pass straight through from the model. The list of available audio
 * channels is kept in its own state flow. A coroutine in viewModelScope fills that list from the
 * model's device flow from construction until the view model is cleared.
 */
package com.obrodex.android.settings.ui.category.hwcam

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.remote.control.hwcam.entity.AudioChannel
import com.obrodex.android.settings.model.RemoteHwControllerSettingsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HwAudioPanelViewModel(
    val settingsEnabled: StateFlow<*>,
    val remoteHwControllerSettingsModel: RemoteHwControllerSettingsModel,
) : ViewModel() {
    /**
     * Starts empty, so the panel shows no sources until the device flow delivers a state.
     */
    private val _availableSources = MutableStateFlow<List<AudioChannel>>(emptyList())
    val availableSources = _availableSources.asStateFlow()

    /**
     * Each property is the same reference held by remoteHwControllerSettingsModel, so its updates
     * reach the panel.
     */
    val paddingSupported = remoteHwControllerSettingsModel.paddingSupported
    val paddingEnabled = remoteHwControllerSettingsModel.paddingEnabled
    val paddingChangeable = remoteHwControllerSettingsModel.paddingChangeable
    val paddingValue = remoteHwControllerSettingsModel.paddingValue
    val phantomPowerSupported = remoteHwControllerSettingsModel.phantomPowerSupported
    val phantomPowerEnabled = remoteHwControllerSettingsModel.phantomPowerEnabled
    val lowCutFilterSupported = remoteHwControllerSettingsModel.lowCutFilterSupported
    val lowCutFilterEnabled = remoteHwControllerSettingsModel.lowCutFilterEnabled

    init {
        viewModelScope.launch {
            // collectLatest abandons work on an older state once a newer one arrives, and a null
            // state resets the list to empty.
            remoteHwControllerSettingsModel.deviceFlow.collectLatest { state ->
                _availableSources.value = state?.audioChannels ?: emptyList()
            }
        }
    }
}
