/*
 * Builds the record settings screen from the shared settings model. Most options are lists that
 * the model exposes (codecs, resolutions, colour spaces, intervals), so the choices shown change
 * as those flows emit. Plain settings are written through select and toggle methods on the model.
 * Timelapse, timecode and continuous recording are written through suspend setters on
 * settingsManager, run in a composition-scoped coroutine. The interval section is shown only while
 * timelapse recording is on.
 */
package com.obrodex.android.settings.ui.category.record

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.settings.ui.category.SettingChoiceSection
import com.obrodex.android.settings.ui.category.SettingSwitchRow
import com.obrodex.android.settings.ui.category.enumLabel
import com.obrodex.android.utils.entity.BitrateLevel
import com.obrodex.android.utils.entity.TimeCode
import kotlinx.coroutines.launch

/**
 * The record panel: the codecs this device can encode, the resolution, the bit rate level, the colour
 * spaces the camera lists for the codec, timelapse and its interval, what happens when media drops a
 * frame, the record indicator, the timecode source, continuous recording and the volume buttons.
 */
@Composable
fun recordPanel(modifier: Modifier?) {
    // This is the same model instance that the other settings panels obtain from the nearest
    // ViewModelStoreOwner.
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    val scope = rememberCoroutineScope()
    val enabled by settings.categoryEnabledFlow.collectAsState()
    val codec by settings.codec.collectAsState()
    val resolution by settings.resolution.collectAsState()
    val bitRate by settings.bitrateLevel.collectAsState()
    // A flow rather than a fixed list, so the colour space options are rebuilt whenever the model
    // emits a new set.
    val colorSpaces by settings.availableColorSpaces.collectAsState()
    val colorSpace by settings.colorSpace.collectAsState()
    // Timecode is read straight from settingsManager and written back through its suspend
    // setTimeCode further down.
    val timeCode by settings.settingsManager.timecodeSettings.collectAsState()
    val timelapse by settings.timelapseRecording.collectAsState()
    val interval by settings.timelapseInterval.collectAsState()
    val dropsFrame by settings.ifMediaDropsFrame.collectAsState()
    val recIndicator by settings.triggerRecIndicator.collectAsState()
    val continuous by settings.continuousRecord.collectAsState()
    val volumeButtons by settings.volumeButtonTriggerRec.collectAsState()

    // A null modifier falls back to a plain Modifier. The column scrolls because the number of
    // sections varies with the timelapse switch.
    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        SettingChoiceSection(
            stringResource(R.string.settings_label_codec),
            settings.availableCodecs,
            codec,
            enabled,
            ::enumLabel,
        ) { settings.selectCodec(it) }
        // Options and the current value are compared as sizes, and each is labelled as width by
        // height, for example "1920 x 1080". selectResolution receives the chosen size.
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_resolution),
            settings.availableResolutions.map { it.size },
            resolution.size,
            enabled,
            { "${it.width} x ${it.height}" },
        ) { settings.selectResolution(it) }
        // The stored bit rate is a preset value. fromPresetValue turns it into a BitrateLevel so
        // that the matching entry is marked as selected.
        SettingChoiceSection(
            stringResource(R.string.settings_label_bit_rate),
            BitrateLevel.entries,
            BitrateLevel.fromPresetValue(bitRate),
            enabled,
            ::enumLabel,
        ) { settings.selectBitRate(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_color_space),
            colorSpaces,
            colorSpace,
            enabled,
            ::enumLabel,
        ) { settings.selectColorSpace(it) }
        // The new value is stored through a suspend setter; the interval section below appears
        // once the timelapse flow emits true.
        SettingSwitchRow(stringResource(R.string.settings_label_timelapse_recording), timelapse, enabled) { on ->
            scope.launch { settings.settingsManager.setTimelapseRecording(on) }
        }
        // Hidden while timelapse is off, so the interval can only be changed while timelapse
        // recording is on.
        if (timelapse) {
            SettingChoiceSection(
                stringResource(R.string.settings_label_timelapse_interval),
                settings.timelapseIntervals,
                interval,
                enabled,
                ::enumLabel,
            ) { settings.selectTimelapseInterval(it) }
        }
        SettingChoiceSection(
            stringResource(R.string.settings_label_if_media_drops_frame),
            settings.ifMediaDropsFrameOptions,
            dropsFrame,
            enabled,
            ::enumLabel,
        ) { settings.selectIfMediaDropsFrame(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_trigger_record_indicator),
            settings.triggerRecIndicators,
            recIndicator,
            enabled,
            ::enumLabel,
        ) { settings.selectTriggerRecIndicator(it) }
        // Offers all TimeCode entries and stores a pick through the suspend setter in the panel's
        // scope.
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_timecode_display),
            TimeCode.entries,
            timeCode,
            enabled,
            ::enumLabel,
        ) { scope.launch { settings.settingsManager.setTimeCode(it) } }
        SettingSwitchRow(stringResource(R.string.settings_label_continuous_recording), continuous, enabled) { on ->
            scope.launch { settings.settingsManager.setContinuousRecord(on) }
        }
        // The switch's new value is ignored; the toggle flips the stored flag, and the switch then
        // shows what the flow emits.
        SettingSwitchRow(stringResource(R.string.settings_label_volume_button_trigger), volumeButtons, enabled) {
            settings.toggleVolumeButtonTriggerRec()
        }
    }
}
