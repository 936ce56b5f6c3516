/*
 * Builds the monitor settings screen from the shared settings model. Choice sections for focus
 * assist, guides and grids read their current value here and write it back through select methods.
 * The on-screen display flags and the HDMI tool flags are passed as StateFlows to ToggleRow, which
 * collects each one itself and flips it through a toggle method. One enabled flag, from
 * categoryEnabledFlow, enables or disables every control together.
 */
package com.obrodex.android.settings.ui.category.monitor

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
import com.obrodex.android.settings.model.SettingsModel
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.settings.ui.category.SettingChoiceSection
import com.obrodex.android.settings.ui.category.SettingSwitchRow
import com.obrodex.android.settings.ui.category.SettingsSection
import com.obrodex.android.settings.ui.category.enumLabel
import com.obrodex.android.utils.entity.HdmiOut
import kotlinx.coroutines.flow.StateFlow

/**
 * The monitor panel: focus assist, guides and grids look; what the screen shows besides the
 * image; and the HDMI output with the tools it carries.
 */
@Composable
fun monitorPanel(modifier: Modifier?) {
    // This is the same model instance that the other settings panels obtain from the nearest
    // ViewModelStoreOwner.
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    // Passed to every section and row, so the whole panel is enabled or disabled together.
    val enabled by settings.categoryEnabledFlow.collectAsState()
    val focusAssist by settings.focusAssist.collectAsState()
    val focusAssistColor by settings.focusAssistColor.collectAsState()
    val guideOpacity by settings.guideOpacity.collectAsState()
    val guidesColor by settings.guidesColor.collectAsState()
    val gridsOpacity by settings.gridsOpacity.collectAsState()
    val hdmiOut by settings.hdmiOut.collectAsState()

    // A null modifier falls back to a plain Modifier. The column scrolls because the sections and
    // toggles together are longer than one screen.
    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        // Each choice section takes its options list from the model, highlights the value
        // collected above, and stores a pick through the matching select method.
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_focus_assist),
            settings.focusAssistOptions, focusAssist, enabled, ::enumLabel,
        ) { settings.selectFocusAssist(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_focus_assist_color),
            settings.focusAssistColors, focusAssistColor, enabled, ::enumLabel,
        ) { settings.selectFocusAssistColor(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_guides_opacity),
            settings.guideOpacities, guideOpacity, enabled, ::enumLabel,
        ) { settings.selectGuideOpacity(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_guides_color),
            settings.guidesColors, guidesColor, enabled, ::enumLabel,
        ) { settings.selectGuidesColor(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_grids_opacity),
            settings.gridsOpacities, gridsOpacity, enabled, ::enumLabel,
        ) { settings.selectGridsOpacity(it) }

        // These rows receive the flows themselves rather than collected values, so each row
        // subscribes to just its own flag.
        SettingsSection(stringResource(R.string.settings_label_display)) {
            ToggleRow(R.string.settings_display_audio_meters, settings.displayAudioMeters, enabled) { settings.toggleDisplayAudioMeters() }
            ToggleRow(R.string.settings_display_histogram, settings.displayHistogram, enabled) { settings.toggleDisplayHistogram() }
            ToggleRow(R.string.settings_display_storage_status, settings.displayStorageStatus, enabled) { settings.toggleDisplayStorageStatus() }
            ToggleRow(R.string.settings_display_upload_status, settings.displayUploadStatus, enabled) { settings.toggleDisplayUploadStatus() }
            ToggleRow(R.string.settings_display_battery_indicator, settings.displayBatteryIndicator, enabled) { settings.toggleDisplayBatteryIndicator() }
            ToggleRow(R.string.settings_display_stream_status, settings.displayStreamStatus, enabled) { settings.toggleDisplayStreamStatus() }
        }

        // All HdmiOut entries are offered, whereas the earlier sections take their option lists
        // from the model.
        SettingChoiceSection(
            stringResource(R.string.settings_label_hdmi_out),
            HdmiOut.entries, hdmiOut, enabled, ::enumLabel,
        ) { settings.selectHdmiOut(it) }
        // Receives the model and the enabled flag directly, since it is rendered outside
        // monitorPanel's state reads.
        HdmiTools(settings, enabled)
    }
}

/**
 * Lays out the eleven HDMI tool flags, each as a ToggleRow that pairs a flag's StateFlow with its
 * toggle method; the enabled flag is passed to all of them.
 */
@Composable
private fun HdmiTools(settings: SettingsModel, enabled: Boolean) {
    SettingsSection(stringResource(R.string.settings_label_hdmi)) {
        // Each row shows its own flag and flips only that flag; no row here reads or changes
        // another.
        ToggleRow(R.string.settings_hdmi_clean_feed, settings.isHdmiCleanFeed, enabled) { settings.toggleHdmiCleanFeed() }
        ToggleRow(R.string.settings_hdmi_status_text, settings.isHdmiStatusText, enabled) { settings.toggleHdmiStatusText() }
        ToggleRow(R.string.settings_hdmi_text_surrounds_image, settings.isHdmiTextSurroundsImage, enabled) { settings.toggleHdmiTextSurroundsImage() }
        ToggleRow(R.string.settings_hdmi_lut, settings.isHdmiLut, enabled) { settings.toggleHdmiLut() }
        ToggleRow(R.string.settings_hdmi_zebra, settings.isHdmiZebra, enabled) { settings.toggleHdmiZebra() }
        ToggleRow(R.string.settings_hdmi_focus_assist, settings.isHdmiFocusAssist, enabled) { settings.toggleHdmiFocusAssist() }
        ToggleRow(R.string.settings_hdmi_guides, settings.isHdmiGuides, enabled) { settings.toggleHdmiGuides() }
        ToggleRow(R.string.settings_hdmi_grids, settings.isHdmiGrids, enabled) { settings.toggleHdmiGrids() }
        ToggleRow(R.string.settings_hdmi_safe_area, settings.isHdmiSafeArea, enabled) { settings.toggleHdmiSafeArea() }
        ToggleRow(R.string.settings_hdmi_false_color, settings.isHdmiFalseColor, enabled) { settings.toggleHdmiFalseColor() }
        ToggleRow(R.string.settings_hdmi_fhd, settings.isHdmiFhd, enabled) { settings.toggleHdmiFhd() }
    }
}

/** A switch row for one Boolean setting; the toggle flips it. */
@Composable
private fun ToggleRow(labelRes: Int, state: StateFlow<Boolean>, enabled: Boolean, toggle: () -> Unit) {
    // Collecting inside the row means that when one flag changes, Compose redraws only that row.
    val checked by state.collectAsState()
    // The value passed in by the switch is dropped; toggle flips the stored flag, and the switch
    // shows what the flow emits afterwards.
    SettingSwitchRow(stringResource(labelRes), checked, enabled) { toggle() }
}
