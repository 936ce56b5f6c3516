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
    val rc: RemoteHwControllerSettingsModel,
) : ViewModel() {
    private val _availableSources = MutableStateFlow<List<AudioChannel>>(emptyList())
    val availableSources = _availableSources.asStateFlow()

    /**
     * Each property is the same reference held by rc, so updates through rc reach the panel.
     */
    val paddingSupported = rc.paddingSupported
    val paddingEnabled = rc.paddingEnabled
    val paddingChangeable = rc.paddingChangeable
    val paddingValue = rc.paddingValue
    val phantomPowerSupported = rc.phantomPowerSupported
    val phantomPowerEnabled = rc.phantomPowerEnabled
    val lowCutFilterSupported = rc.lowCutFilterSupported
    val lowCutFilterEnabled = rc.lowCutFilterEnabled

    init {
        viewModelScope.launch {
            // A null device, or one without channels, empties the list; collection stops when the
            // view model is cleared.
            rc.deviceFlow.collectLatest { state ->
                _availableSources.value = state?.audioChannels ?: emptyList()
            }
        }
    }
}
