/*
 * Builds the audio settings list. It reads most values from the settingsModel of the
 * SettingsScreenViewModel, but reads the audio devices and the audio source setters from a second
 * settings model taken from the application's dependency component. The inputs are split into
 * built-in microphones and everything else, and the built-in ones are offered as a single source
 * represented by null. Enum options get their labels from fixed string maps or from the two
 * name-parsing helpers at the end of the file. Every control shares the category-enabled flag.
 */
package com.obrodex.android.settings.ui.category.audio

import android.media.AudioDeviceInfo
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.camera.model.BUILT_IN_SOURCE
import com.obrodex.android.camera.model.audioSourceName
import dagger.hilt.android.EntryPointAccessors
import com.obrodex.android.settings.ui.SettingsScreenViewModel
import com.obrodex.android.settings.ui.category.SettingChoiceSection
import com.obrodex.android.settings.ui.category.SettingSwitchRow
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.AudioMetering
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.SampleRate
import unnamed.AppComponent
import unnamed.AppEntryPoint
import com.obrodex.android.camera.model.SettingsModel as MonitoringSettingsModel

/**
 * The audio panel: the audio source (the built-in mics or another input), which phone microphone,
 * audio format, channel layout, sample rate, metering, the audio monitor and its output.
 */
@Composable
fun audioPanel(modifier: Modifier?) {
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    val context = LocalContext.current
    // The audio source members and the phone's audio devices, from the app's component as the session reads them.
    val sources = remember(context) {
        (EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java) as AppComponent).monitoringSettingsModelProvider.get() as MonitoringSettingsModel
    }
    // Three separate device lists: all inputs, only the built-in inputs for the microphone choice,
    // and the outputs for the monitor choice.
    val inputs by sources.audioDeviceProvider.audioDevices.flow.collectAsState()
    val builtInInputs by sources.audioDeviceProvider.builtIn.flow.collectAsState()
    val outputs by sources.audioDeviceProvider.outputs.flow.collectAsState()
    val audioSource by settings.settingsManager.repository.audioSource.collectAsState()
    val builtInMic by settings.selectedBuiltInMic.collectAsState()
    val audioOutput by settings.selectedAudioOutput.collectAsState()
    val enabled by settings.categoryEnabledFlow.collectAsState()
    val audioFormat by settings.audioFormat.collectAsState()
    val recAudioAs by settings.recAudioAs.collectAsState()
    val sampleRate by settings.sampleRate.collectAsState()
    val metering by settings.audioMetering.collectAsState()
    val monitor by settings.isAudioMonitorEnabled.collectAsState()

    // Formats missing from this map fall back to their enum name in the format choice's label.
    val formatLabels = mapOf(
        AudioFormat.LINEAR_PCM to stringResource(R.string.audio_format_linear_pcm),
        AudioFormat.IEEE_FLOAT to stringResource(R.string.audio_format_ieee_float),
        AudioFormat.AAC to stringResource(R.string.audio_format_aac),
    )
    val layoutLabels = mapOf(
        RecAudioAs.MONO to stringResource(R.string.rec_audio_as_mono),
        RecAudioAs.DUAL_MONO to stringResource(R.string.rec_audio_as_dual_mono),
        RecAudioAs.STEREO to stringResource(R.string.rec_audio_as_stereo),
        RecAudioAs.FOUR_CHANNELS to stringResource(R.string.rec_audio_as_four_channels),
    )
    val autoRate = stringResource(R.string.settings_sample_rate_auto)
    // The built-in mics are one source (null); each other input is a source of its own, by its key.
    val builtInKeys = inputs.withIndex().filter { it.value.device?.type == AudioDeviceInfo.TYPE_BUILTIN_MIC }
        .map { audioSourceName(it.value, it.index) }
    val otherKeys = inputs.withIndex().filter { it.value.device?.type != AudioDeviceInfo.TYPE_BUILTIN_MIC }
        .map { audioSourceName(it.value, it.index) }
    val builtInLabel = stringResource(R.string.settings_built_in_mic)

    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
        // Null stands for all built-in mics and is offered only when at least one exists. The
        // stored source counts as that null entry when it is one of the built-in keys or starts
        // with BUILT_IN_SOURCE. Example: inputs [built-in mic, USB] give options [null, key1], and
        // a stored key0 marks null.
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_audio_source),
            (if (builtInKeys.isEmpty()) emptyList() else listOf(null)) + otherKeys,
            audioSource.takeUnless { it in builtInKeys || it.startsWith(BUILT_IN_SOURCE) },
            enabled,
            { key -> if (key == null) builtInLabel else AudioPanelViewModel.deviceLabel(context, inputs, key) },
        ) { key -> if (key == null) sources.selectAudioSourceBuiltInMic() else sources.selectExternalAudioSource(key) }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_phone_microphone),
            settings.builtInMics,
            builtInMic,
            enabled,
            { AudioPanelViewModel.deviceLabel(context, builtInInputs, it) },
        ) { settings.selectBuiltInMic(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_label_audio_format),
            settings.availableAudioFormats,
            audioFormat,
            enabled,
            { formatLabels[it] ?: it.name },
        ) { settings.selectAudioFormat(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_label_rec_audio_as),
            settings.recAudioAsOptions,
            recAudioAs,
            enabled,
            { layoutLabels[it] ?: it.name },
        ) { settings.selectRecAudioAs(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_label_sample_rate),
            settings.sampleRates,
            sampleRate,
            enabled,
            { sampleRateLabel(it, autoRate) },
        ) { settings.selectSampleRate(it) }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_audio_metering),
            settings.audioMeterings,
            metering,
            enabled,
            ::meteringLabel,
        ) { settings.selectAudioMetering(it) }
        // toggleAudioMonitor ignores the switch's new value and flips the stored one.
        SettingSwitchRow(stringResource(R.string.settings_audio_monitor), monitor, enabled) {
            settings.toggleAudioMonitor()
        }
        SettingChoiceSection(
            stringResource(R.string.settings_sub_panel_audio_output),
            settings.audioOutputs,
            audioOutput,
            enabled,
            { AudioPanelViewModel.deviceLabel(context, outputs, it) },
        ) { settings.selectAudioOutput(it) }
    }
}

/** "48 kHz" for SR_48000, "44.1 kHz" for SR_44100; the automatic rate by its label. */
private fun sampleRateLabel(rate: SampleRate, autoLabel: String): String {
    // Any name whose remainder after "SR_" is not an integer gets the automatic label. For
    // example, SR_96000 gives 96000 Hz and then 96.0.
    val hertz = rate.name.removePrefix("SR_").toIntOrNull() ?: return autoLabel
    val kilohertz = hertz / 1000.0
    // Whole values drop the ".0" that Double.toString would print, so 96.0 reads "96" while 22.05
    // keeps its decimals.
    val text = if (kilohertz % 1.0 == 0.0) kilohertz.toInt().toString() else kilohertz.toString()
    return "$text kHz"
}

/** "VU -18 dBFS" for VU_18DBFS. */
private fun meteringLabel(metering: AudioMetering): String {
    // Splits at the first underscore: "X_12DBFS" gives scale X and level 12, and so "X -12 dBFS".
    // A name with no underscore yields the whole name on both sides.
    val scale = metering.name.substringBefore('_')
    val level = metering.name.substringAfter('_').removeSuffix("DBFS")
    return "$scale -$level dBFS"
}
