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

    fun getLensStatusFlow() = settingsModel.categoryEnabledFlow
    fun getLensConnectedFlow() = settingsModel.lutsEnabledFlow
    fun getNucleusLensList() = settingsModel.deviceConnectedFlow
    /**
     * Holds an entry's mapping, or "None" when nothing is selected.
     */
    private fun getSelectedNucleusLensFlow() = settingsModel.remoteCamModeFlow
    // Falls back to "None" when the selected lens is no longer in the list
    val nucleusWirelessLensControl : StateFlow<DeviceEntry?> =
        combine(
            getNucleusLensList(),
            getSelectedNucleusLensFlow()
        ) { list, selected -> list.firstOrNull { it.mapping == selected }
            .also {
                // A stale selection is written back as "None" once; the next pass sees "None",
                // yields null and writes nothing, so this cannot loop. The initial value skips the
                // reset and is just null.
                if (selected != "None" && it == null) {
                    settingsModel.selectTiltaNucleusState("None")
                }
            }
        }.stateIn(
            scope = settingsModel.coroutineScope,
            started = createFlow(),
            initialValue = getSelectedNucleusLensFlow().value
                .takeIf { it != "None" }
                ?.let { current ->
                    getNucleusLensList().value
                        .firstOrNull { it.mapping == current }
                }
        )

    fun getPairingStateFlow() = settingsModel.remoteCamHideFeedFlow
    /**
     * Sixteen slot indices, 0 through 15; until excludes its end bound.
     */
    val pairingSlots: List<Int> = (0 until 16).toList()

    // Gimbals
    fun getInsta360SelectedNameFlow() = settingsModel.remoteCamSyncRecordFlow
    fun getInsta360AccessoryList() = settingsModel.cameraConnectionFlow
    /**
     * Holds an entry's id, or "None" when nothing is selected.
     */
    private fun getSelectedInsta360AccessoryFlow() = settingsModel.remoteCamAfterRecordFlow
    // Falls back to "None" when the selected accessory is no longer in the list
    val insta360FlowControl : StateFlow<PtzConfig?> =
        combine(
            getInsta360AccessoryList(),
            getSelectedInsta360AccessoryFlow()
        ) { list, selected -> list.firstOrNull { it.id == selected }
            .also {
                // Same reset as the lens selection: a stale gimbal id becomes "None" once, then
                // the result stays null.
                if (selected != "None" && it == null) {
                    settingsModel.selectGimbalsState("None")
                }
            }
        }.stateIn(
            scope = settingsModel.coroutineScope,
            started = createFlow(),
            initialValue = getSelectedInsta360AccessoryFlow().value
                .takeIf { it != "None" }
                ?.let { current ->
                    getInsta360AccessoryList().value
                        .firstOrNull { it.id == current }
                }
        )

    fun getZoomStateFlow() = settingsModel.bmDemandSettingsFlow
    fun getFocusStateFlow() = settingsModel.bmDemandStatusFlow
    fun getApertureStateFlow() = settingsModel.frameRateSupportFlow
    fun getISOStateFlow() = settingsModel.resolutionSupportFlow
    fun getShutterStateFlow() = settingsModel.bitrateSupportFlow
    fun getWhiteBalanceStateFlow() = settingsModel.lensSupportFlow
    fun getTallyStateFlow() = settingsModel.proxySupportFlow
    fun getRecordStateFlow() = settingsModel.proxyCodecFlow
    fun getBatteryStateFlow() = settingsModel.proxyBitrateFlow
}
