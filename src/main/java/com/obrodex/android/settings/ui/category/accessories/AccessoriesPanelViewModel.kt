/*
 * Exposes the settings model's accessory flows to the panel, mostly as plain getters, and derives
 * two StateFlows that turn a stored selection key into the matching entry from a device or gimbal
 * list. Each derived flow runs in the model's coroutine scope. Its first value is read at once
 * from the current list and selection, and it is null when the key is "None" or not found. When a
 * stored key no longer matches any entry, the model's selection is written back to "None".
 */
package com.obrodex.android.settings.ui.category.accessories

import androidx.lifecycle.ViewModel
import com.obrodex.android.settings.model.SettingsModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.DeviceEntry
import com.obrodex.android.settings.model.id
import unnamed.PtzConfig
import unnamed.createFlow

class AccessoriesPanelViewModel(val settingsModel: SettingsModel) : ViewModel() {

    /**
     * These getters return the model's own flow objects, so every collector observes the same
     * shared state.
     */
    fun getLensStatusFlow() = settingsModel.categoryEnabledFlow
    fun getNucleusWirelessModeFlow() = settingsModel.nucleusWirelessModeFlow
    fun getNucleusDeviceList() = settingsModel.nucleusDevicesFlow
    private fun getSelectedNucleusDeviceFlow() = settingsModel.nucleusSelectionFlow
    // Falls back to "None" when the selected lens is no longer in the list
    val nucleusWirelessLensControl : StateFlow<DeviceEntry?> =
        combine(
            getNucleusDeviceList(),
            getSelectedNucleusDeviceFlow()
        ) { list, selected -> list.firstOrNull { it.mapping == selected }
            .also {
                // For example, with mappings [A, B] and selection "C", firstOrNull gives null, so
                // the selection is reset and null is emitted. The "None" guard stops a repeated
                // reset once the key is already "None".
                if (selected != "None" && it == null) {
                    settingsModel.selectTiltaNucleusState("None")
                }
            }
        }.stateIn(
            scope = settingsModel.coroutineScope,
            started = createFlow(),
            initialValue = getSelectedNucleusDeviceFlow().value
                .takeIf { it != "None" }
                ?.let { current ->
                    getNucleusDeviceList().value
                        .firstOrNull { it.mapping == current }
                }
        )

    fun getNucleusWirelessChannelFlow() = settingsModel.nucleusWirelessChannelFlow
    /**
     * Sixteen pairing slots, 0 through 15, built once per ViewModel instance.
     */
    val pairingSlots: List<Int> = (0 until 16).toList()

    // Gimbals
    fun getGimbalSelectionFlow() = settingsModel.gimbalSelectionFlow
    fun getGimbalConfigList() = settingsModel.gimbalConfigsFlow
    private fun getSelectedGimbalIdFlow() = settingsModel.selectedGimbalIdFlow
    // Falls back to "None" when the selected accessory is no longer in the list
    val insta360FlowControl : StateFlow<PtzConfig?> =
        combine(
            getGimbalConfigList(),
            getSelectedGimbalIdFlow()
        ) { list, selected -> list.firstOrNull { it.id == selected }
            .also {
                // Same fallback as the lens control, but entries are matched on the model's id
                // extension instead of mapping.
                if (selected != "None" && it == null) {
                    settingsModel.selectGimbalsState("None")
                }
            }
        }.stateIn(
            scope = settingsModel.coroutineScope,
            started = createFlow(),
            initialValue = getSelectedGimbalIdFlow().value
                .takeIf { it != "None" }
                ?.let { current ->
                    getGimbalConfigList().value
                        .firstOrNull { it.id == current }
                }
        )

    /**
     * Zoom and focus settings are passed through unchanged, with no combining or defaults.
     */
    fun getZoomDemandFlow() = settingsModel.zoomDemandFlow
    fun getFocusDemandFlow() = settingsModel.focusDemandFlow
    fun getZoomRockerDirectionFlow() = settingsModel.zoomRockerDirectionFlow
    fun getZoomDialParameterFlow() = settingsModel.zoomDialParameterFlow
    fun getZoomButton1ParameterFlow() = settingsModel.zoomButton1ParameterFlow
    fun getZoomButton2ParameterFlow() = settingsModel.zoomButton2ParameterFlow
    fun getFocusDemandDirectionFlow() = settingsModel.focusDemandDirectionFlow
    fun getZoomButton3ParameterFlow() = settingsModel.zoomButton3ParameterFlow
    fun getZoomButton4ParameterFlow() = settingsModel.zoomButton4ParameterFlow
}
