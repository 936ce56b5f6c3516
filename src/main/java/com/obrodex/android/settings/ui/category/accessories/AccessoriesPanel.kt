package com.obrodex.android.settings.ui.category.accessories

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.settings.ui.category.SettingChoiceSection
import com.obrodex.android.settings.ui.category.SettingSwitchRow
import com.obrodex.android.utils.entity.NucleusWirelessMode
import unnamed.DeviceEntry
import unnamed.PtzConfig

/**
 * The accessories panel: Bluetooth, then, with Bluetooth on, the Tilta Nucleus lens controller
 * (device, wireless mode and channel) and the gimbal. Each device list starts with "None".
 */
@Composable
fun accessoriesPanel(modifier: Modifier?) {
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

    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        SettingSwitchRow(stringResource(R.string.settings_use_bluetooth), useBluetooth, enabled) {
            settings.selectUseBluetooth(it)
        }
        if (!useBluetooth) return@Column

        // Devices by id; "None" (as the panel's view model has it) disconnects.
        val nucleus = (nucleusDevices as? List<*>).orEmpty().filterIsInstance<DeviceEntry>()
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_nucleus_wireless_lens_control),
            listOf("None") + nucleus.map { it.id },
            nucleusSelection.takeIf { id -> nucleus.any { it.id == id } } ?: "None",
            enabled,
            { id -> nucleus.firstOrNull { it.id == id }?.name ?: none },
        ) { settings.selectTiltaNucleusState(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_nucleus_wireless_mode),
            NucleusWirelessMode.entries,
            wirelessMode,
            enabled,
            { mode -> (mode.value + 1).toString() },
        ) { settings.setTiltaNucleusWirelessMode(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_nucleus_wireless_channel),
            NUCLEUS_CHANNELS,
            wirelessChannel,
            enabled,
            { it.toString() },
        ) { settings.setTiltaNucleusWirelessChannel(it) }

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
