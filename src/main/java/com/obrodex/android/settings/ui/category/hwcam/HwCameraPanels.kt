package com.obrodex.android.settings.ui.category.hwcam

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.remote.control.hwcam.entity.AudioChannel
import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo
import com.obrodex.android.settings.model.RemoteHwControllerSettingsModel
import com.obrodex.android.settings.ui.category.SettingChoiceSection
import com.obrodex.android.settings.ui.category.SettingSwitchRow
import com.obrodex.android.settings.ui.category.SettingTextRow
import com.obrodex.android.settings.ui.category.SettingsSection
import java.text.DecimalFormat
import unnamed.SettingsViewModel2

/*
 * The panels of the hardware camera selected for remote control (HW_RECORD, HW_AUDIO, HW_MEDIA,
 * HW_PRESETS): each shows what the camera reports through SettingsViewModel2's settings model and
 * sends a change to the camera.
 */

/** The camera's codec, its quality and the resolution of its current resolution group. */
@Composable
fun hwRecordPanel(modifier: Modifier?) {
    val camera = viewModel<SettingsViewModel2>().settingsModel
    val codecs by camera.codecOptionsFlow.collectAsState()
    val codec by camera.selectedCodecFlow.collectAsState()
    val qualities by camera.codecQualitiesFlow.collectAsState()
    val quality by camera.selectedQualityFlow.collectAsState()
    val resolutions by camera.resolutionOptionsFlow.collectAsState()
    val resolution by camera.resolutionPairFlow.collectAsState()

    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        SettingChoiceSection(stringResource(R.string.settings_sub_panel_hw_codec), codecs, codec, true, { it }) { camera.setCodec(it) }
        SettingChoiceSection(stringResource(R.string.settings_sub_panel_quality), qualities, quality, true, { it }) { camera.setQuality(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_hw_resolution),
            resolutions.filter { it.third }.map { it.second },
            resolution.second,
            true,
            { it },
        ) { camera.setResolution(it) }
    }
}

/**
 * Each channel's Input and Level rows (HwAudioPanel's channel loop), then phantom power and pad of the XLR inputs, and the
 * low-cut filter of the camera input, as far as the camera supports them.
 */
@Composable
fun hwAudioPanel(modifier: Modifier?) {
    val camera = viewModel<SettingsViewModel2>().settingsModel
    val audio = viewModel<HwAudioPanelViewModel>()
    val editable by audio.settingsEnabled.collectAsState()
    val channels by audio.availableSources.collectAsState()
    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        channels.forEachIndexed { index, channel -> HwAudioChannelRow(editable == true, channel, index, camera) }
        for ((input, phantomTitle, padTitle) in listOf(
            Triple(AudioChannel.xlr1InputType, R.string.settings_hw_audio_phantom_power_xlr1, R.string.settings_hw_audio_pad_xlr1),
            Triple(AudioChannel.xlr2InputType, R.string.settings_hw_audio_phantom_power_xlr2, R.string.settings_hw_audio_pad_xlr2),
        )) {
            val phantomSupported by camera.phantomPowerSupported.getValue(input).collectAsState()
            val phantom by camera.phantomPowerEnabled.getValue(input).collectAsState()
            val padSupported by camera.paddingSupported.getValue(input).collectAsState()
            val padChangeable by camera.paddingChangeable.getValue(input).collectAsState()
            val pad by camera.paddingEnabled.getValue(input).collectAsState()
            if (phantomSupported) {
                SettingSwitchRow(stringResource(phantomTitle), phantom, true) { camera.setAudioPhantomPowerEnabled(input, it) }
            }
            if (padSupported) {
                SettingSwitchRow(stringResource(padTitle), pad, padChangeable) { camera.setAudioPaddingEnabled(input, it) }
            }
        }
        val lowCutSupported by camera.lowCutFilterSupported.getValue(AudioChannel.cameraInputType).collectAsState()
        val lowCut by camera.lowCutFilterEnabled.getValue(AudioChannel.cameraInputType).collectAsState()
        if (lowCutSupported) {
            SettingSwitchRow(stringResource(R.string.settings_hw_audio_low_cut), lowCut, true) {
                camera.setLowCutFilterEnabled(AudioChannel.cameraInputType, it)
            }
        }
    }
}

/**
 * One channel's Input row with its source sub-panel (HW_AUDIO_SOURCE: the inputs the channel reports available, sorted; a
 * pick sets the channel's input) and its Level row with its level sub-panel (HW_AUDIO_LEVEL: the gain, "+6.0dB", and a
 * slider over the input's gain range that sets it). Titles count channels from 1.
 */
@Composable
private fun HwAudioChannelRow(enabled: Boolean, channel: AudioChannel, index: Int, camera: RemoteHwControllerSettingsModel) {
    val input by channel.input.collectAsState()
    val level by channel.level.collectAsState()
    val description by channel.inputDescription.collectAsState()
    val supported by channel.supportedInputs.collectAsState()
    val available by channel.available.collectAsState()
    SettingChoiceSection(
        stringResource(R.string.settings_hw_audio_channel_input, index + 1),
        supported.inputs.filter { it.available }.sortedBy { it.input }.map { it.input },
        input?.input,
        enabled,
        { it },
    ) { camera.setAudioChannelInput(index, it) }
    val range = description.description.gainRange
    // Editable with full access, outside playback, for an available input with a gain range; an unavailable input shows 0.
    val device = camera.device
    val sliderEnabled = enabled && device?.accessInfo?.isMonitorOnly() == false &&
        device.livestreamInfo?.liveStreamingReason != LivestreamInfo.Reason.InPlayback && available?.available == true && range.min < range.max
    SettingsSection(stringResource(R.string.settings_hw_audio_channel_level, index + 1)) {
        Text((if (level.gain > 0f) "+" else "") + DecimalFormat("0.0").format(level.gain) + "dB", Modifier.padding(horizontal = 16.dp))
        Slider(if (available?.available == true) level.gain else 0f, { camera.setAudioChannelGain(it, index) },
            Modifier.padding(horizontal = 16.dp), enabled = sliderEnabled, valueRange = range.min..range.max)
    }
}

/** The camera's media of its working set, the active one selected. */
@Composable
fun hwMediaPanel(modifier: Modifier?) {
    val camera = viewModel<SettingsViewModel2>().settingsModel
    val media by camera.workingSetFlow.collectAsState()
    val active by camera.activeWorkingSetIndexFlow.collectAsState()
    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        SettingChoiceSection(
            stringResource(R.string.settings_category_media),
            media.map { it.index },
            active,
            true,
            { index -> media.first { it.index == index }.let { it.volume ?: it.deviceName } },
        ) { camera.selectActiveMedia(it) }
    }
}

/** The camera's presets, the active one selected (a choice loads it), and its current settings saved as a new preset. */
@Composable
fun hwPresetsPanel(modifier: Modifier?) {
    val camera = viewModel<SettingsViewModel2>().settingsModel
    val presets by camera.presetListFlow.collectAsState()
    val active by camera.activePresetNameFlow.collectAsState()
    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        SettingChoiceSection(stringResource(R.string.settings_sub_panel_preset_selection), presets, active, true, { it }) {
            camera.selectPreset(it)
        }
        SettingTextRow(stringResource(R.string.settings_presets_name_hint), "", true, stringResource(R.string.settings_save_action)) {
            camera.savePreset(it)
        }
    }
}
