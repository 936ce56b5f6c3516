package com.obrodex.android.settings.ui.category.audio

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
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.AudioMetering
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.SampleRate

/** The audio panel: audio format, channel layout, sample rate, metering and the audio monitor. */
@Composable
fun audioPanel(modifier: Modifier?) {
    val settings = viewModel<SettingsScreenViewModel>().settingsModel
    val enabled by settings.categoryEnabledFlow.collectAsState()
    val audioFormat by settings.audioFormat.collectAsState()
    val recAudioAs by settings.recAudioAs.collectAsState()
    val sampleRate by settings.sampleRate.collectAsState()
    val metering by settings.audioMetering.collectAsState()
    val monitor by settings.isAudioMonitorEnabled.collectAsState()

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

    Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState())) {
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
        SettingSwitchRow(stringResource(R.string.settings_audio_monitor), monitor, enabled) {
            settings.toggleAudioMonitor()
        }
    }
}

/** "48 kHz" for SR_48000, "44.1 kHz" for SR_44100; the automatic rate by its label. */
private fun sampleRateLabel(rate: SampleRate, autoLabel: String): String {
    val hertz = rate.name.removePrefix("SR_").toIntOrNull() ?: return autoLabel
    val kilohertz = hertz / 1000.0
    val text = if (kilohertz % 1.0 == 0.0) kilohertz.toInt().toString() else kilohertz.toString()
    return "$text kHz"
}

/** "VU -18 dBFS" for VU_18DBFS. */
private fun meteringLabel(metering: AudioMetering): String {
    val scale = metering.name.substringBefore('_')
    val level = metering.name.substringAfter('_').removeSuffix("DBFS")
    return "$scale -$level dBFS"
}
