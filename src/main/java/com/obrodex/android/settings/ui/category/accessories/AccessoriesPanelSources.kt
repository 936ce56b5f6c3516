package com.obrodex.android.settings.ui.category.accessories

import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.utils.entity.DemandButtonParameter
import com.obrodex.android.utils.entity.NucleusWirelessMode
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.DeviceEntry


// The model's accessory settings under the names AccessoriesPanelViewModel reads them by, in the
// order the model declares them: Tilta Nucleus (devices, selection, wireless mode and channel),
// the gimbals, then the Blackmagic zoom and focus demands.

/** The Nucleus wireless mode. */
val SettingsModel.nucleusWirelessModeFlow: StateFlow<NucleusWirelessMode>
    get() = tiltaNucleusWirelessMode

/** The Tilta Nucleus devices found. */
@Suppress("UNCHECKED_CAST")
val SettingsModel.nucleusDevicesFlow: StateFlow<List<DeviceEntry>>
    get() = nucleusDevices as StateFlow<List<DeviceEntry>>

/** The selected Nucleus (its address), or "None". */
val SettingsModel.nucleusSelectionFlow: StateFlow<String>
    get() = tiltaNucleusState

/** The Nucleus wireless channel (one of the 16 pairing slots). */
val SettingsModel.nucleusWirelessChannelFlow: StateFlow<Int>
    get() = tiltaNucleusWirelessChannel

/** The selected gimbal (its name), or "None". */
val SettingsModel.gimbalSelectionFlow: StateFlow<String>
    get() = gimbalSelection

/** The selected gimbal's identifier, or "None". */
val SettingsModel.selectedGimbalIdFlow: StateFlow<String>
    get() = gimbalSelection

val SettingsModel.zoomDemandFlow: StateFlow<Boolean> get() = zoomDemandState
val SettingsModel.focusDemandFlow: StateFlow<Boolean> get() = focusDemandState
val SettingsModel.zoomRockerDirectionFlow get() = zoomRockerDirection
val SettingsModel.zoomDialParameterFlow get() = zoomDialParameter
val SettingsModel.zoomButton1ParameterFlow get() = zoomButtonOneParameter
val SettingsModel.zoomButton2ParameterFlow get() = zoomButtonTwoParameter
val SettingsModel.focusDemandDirectionFlow get() = focusDemandDirection

/** The third demand button's parameter, as stored. */
val SettingsModel.zoomButton3ParameterFlow: StateFlow<DemandButtonParameter>
    get() = settingsManager.cameraSettings.map { it.zoomButton3Parameter }
        .stateIn(scope, SharingStarted.WhileSubscribed(), settingsManager.cameraSettings.value.zoomButton3Parameter)

/** The fourth demand button's parameter, as stored. */
val SettingsModel.zoomButton4ParameterFlow: StateFlow<DemandButtonParameter>
    get() = settingsManager.cameraSettings.map { it.zoomButton4Parameter }
        .stateIn(scope, SharingStarted.WhileSubscribed(), settingsManager.cameraSettings.value.zoomButton4Parameter)

/** A Nucleus is selected by its address. */
val DeviceEntry.mapping: String
    get() = address
