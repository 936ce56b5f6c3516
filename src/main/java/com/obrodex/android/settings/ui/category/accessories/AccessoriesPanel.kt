/*
 * Builds the accessories settings list from the settingsModel of the SettingsScreenViewModel.
 * Every value is a StateFlow collected as Compose state, and every change goes straight back
 * through a setter on that model, so the panel holds no state of its own and redraws when the
 * model emits. The two demand sections appear only while their Boolean flows are true. Everything
 * after the Bluetooth switch is left out while that switch is off. Every control is enabled or
 * disabled by the model's single category-enabled flow.
 */
package com.obrodex.android.settings.ui.category.accessories

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.settings.entity.SettingsSubPanel
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.settings.ui.category.SettingChoiceSection
import com.obrodex.android.settings.ui.category.LocalSubPanelTitle
import com.obrodex.android.settings.ui.category.SettingSwitchRow
import com.obrodex.android.settings.ui.category.SettingsSection
import com.obrodex.android.settings.ui.category.enumLabel
import com.obrodex.android.utils.entity.DemandButtonParameter
import com.obrodex.android.utils.entity.DemandDialParameter
import com.obrodex.android.utils.entity.NucleusWirelessMode
import com.obrodex.android.utils.entity.ZoomRockerDirection
import unnamed.DeviceEntry
import unnamed.PtzConfig

/**
 * The accessories panel: the USB zoom and focus demands while one is attached (the
 * zoom demand's rocker direction, dial and button parameters, the focus demand's direction),
 * Bluetooth, then, with Bluetooth on, the Tilta Nucleus lens controller (device, wireless mode and
 * channel) and the gimbal. Each device list starts with "None".
 */
@Composable
fun accessoriesPanel(modifier: Modifier?) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so this panel
    // shares its model with anything else composed under that owner.
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    val enabled by settings.categoryEnabledFlow.collectAsState()
    val useBluetooth by settings.useBluetooth.collectAsState()
    val nucleusDevices by settings.nucleusDevices.collectAsState()
    val nucleusSelection by settings.tiltaNucleusState.collectAsState()
    val wirelessMode by settings.tiltaNucleusWirelessMode.collectAsState()
    val wirelessChannel by settings.tiltaNucleusWirelessChannel.collectAsState()
    val gimbals by settings.gimbals.collectAsState()
    val gimbalSelection by settings.gimbalSelection.collectAsState()
    val none = stringResource(R.string.settings_none)
    val zoomDemand by settings.zoomDemandState.collectAsState()
    val focusDemand by settings.focusDemandState.collectAsState()
    // The whole camera-settings snapshot; each demand choice below reads its own field from it, so
    // any change to that snapshot recomposes all of them.
    val demands by settings.settingsManager.cameraSettings.collectAsState()

    // A null modifier falls back to the plain Modifier, so callers may pass none; vertical
    // scrolling lets the list grow past the screen.
    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        // A demand's section holds the choices of its settings (their own sub-panel routes draw nothing).
        if (zoomDemand) SettingsSection(stringResource(SettingsSubPanel.BLACKMAGIC_ZOOM_DEMAND.descriptionId)) {
            // Every section drawn inside this block reads LocalSubPanelTitle as null instead of
            // whatever an enclosing provider set.
            CompositionLocalProvider(LocalSubPanelTitle provides null) {
                SettingChoiceSection(
                    stringResource(R.string.settings_sub_panel_zoom_rocker_direction),
                    ZoomRockerDirection.entries, demands.zoomRockerDirection, enabled, ::enumLabel,
                ) { settings.setZoomRockerDirection(it) }
                SettingChoiceSection(
                    stringResource(R.string.settings_sub_panel_demand_dial_parameter),
                    DemandDialParameter.entries, demands.zoomDialParameter, enabled, ::enumLabel,
                ) { settings.setZoomDialParameter(it) }
                // The four stored button parameters in order; the index passed to the setter runs
                // from 0 to 3, while the label gets index + 1, so the third button is set with
                // index 2 and labelled with 3.
                listOf(demands.zoomButton1Parameter, demands.zoomButton2Parameter, demands.zoomButton3Parameter, demands.zoomButton4Parameter)
                    .forEachIndexed { index, parameter ->
                        SettingChoiceSection(
                            stringResource(R.string.compose_5, index + 1),
                            DemandButtonParameter.entries, parameter, enabled, ::enumLabel,
                        ) { settings.setZoomButtonParameter(index, it) }
                    }
            }
        }
        // The focus demand offers the same direction values as the zoom rocker, taken from
        // ZoomRockerDirection.entries.
        if (focusDemand) SettingsSection(stringResource(SettingsSubPanel.BLACKMAGIC_FOCUS_DEMAND.descriptionId)) {
            CompositionLocalProvider(LocalSubPanelTitle provides null) {
                SettingChoiceSection(
                    stringResource(R.string.settings_sub_panel_focus_demand_direction),
                    ZoomRockerDirection.entries, demands.focusDemandDirection, enabled, ::enumLabel,
                ) { settings.setFocusDemandDirection(it) }
            }
        }
        // The switch hands its new value to selectUseBluetooth rather than toggling, so a repeated
        // call with the same value leaves the setting unchanged.
        SettingSwitchRow(stringResource(R.string.settings_use_bluetooth), useBluetooth, enabled) {
            settings.selectUseBluetooth(it)
        }
        // Returning from the Column lambda skips the device, wireless and gimbal choices entirely
        // while Bluetooth is off.
        if (!useBluetooth) return@Column

        // Devices by id; "None" (as the panel's view model has it) disconnects.
        val nucleus = (nucleusDevices as? List<*>).orEmpty().filterIsInstance<DeviceEntry>()
        // Options are "None" followed by each device id. A stored selection that matches no listed
        // id shows as "None": with devices a and b and a stored c, "None" is marked. Any id not
        // found, "None" included, is labelled with the localized none string.
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_nucleus_wireless_lens_control),
            listOf("None") + nucleus.map { it.id },
            nucleusSelection.takeIf { id -> nucleus.any { it.id == id } } ?: "None",
            enabled,
            { id -> nucleus.firstOrNull { it.id == id }?.name ?: none },
        ) { settings.selectTiltaNucleusState(it) }
        // Modes are shown one higher than their value, so a mode whose value is 0 reads "1".
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_nucleus_wireless_mode),
            NucleusWirelessMode.entries,
            wirelessMode,
            enabled,
            { mode -> (mode.value + 1).toString() },
        ) { settings.setTiltaNucleusWirelessMode(it) }
        // Channels are shown as their own numbers, 0 to 15, without the shift the wireless mode
        // gets.
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_nucleus_wireless_channel),
            NUCLEUS_CHANNELS,
            wirelessChannel,
            enabled,
            { it.toString() },
        ) { settings.setTiltaNucleusWirelessChannel(it) }

        // A gimbals value that is not a List gives an empty list, and elements that are not
        // PtzConfig are dropped; selection and labels then follow the same "None" fallback as the
        // device choice above.
        val gimbalList = (gimbals as? List<*>).orEmpty().filterIsInstance<PtzConfig>()
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_insta_360_flow_control),
            listOf("None") + gimbalList.map { it.id },
            gimbalSelection.takeIf { id -> gimbalList.any { it.id == id } } ?: "None",
            enabled,
            { id -> gimbalList.firstOrNull { it.id == id }?.name ?: none },
        ) { settings.selectGimbalsState(it) }
    }
}

/** The wireless channels (pairing slots) the Nucleus controller offers: 0 to 15, as the panel's view model lists them. */
private val NUCLEUS_CHANNELS = (0 until 16).toList()
