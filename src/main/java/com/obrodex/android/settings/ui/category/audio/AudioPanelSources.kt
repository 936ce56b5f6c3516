package com.obrodex.android.settings.ui.category.audio

import com.obrodex.android.settings.model.SettingsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AudioDeviceDescriptor

// The model's audio settings under the names AudioPanelViewModel reads them by: the audio
// output (monitor) device and its list, the channel layout (record audio as), sample rate, the
// audio format, the built-in microphones, metering and the monitor switch.

val SettingsModel.outputDevice get() = selectedAudioOutput
val SettingsModel.outputDevices: StateFlow<List<String>> get() = MutableStateFlow(audioOutputs)
val SettingsModel.channelLayouts get() = MutableStateFlow(recAudioAsOptions)
val SettingsModel.channelLayout get() = recAudioAs
val SettingsModel.sampleRateValues get() = sampleRates
val SettingsModel.meterState get() = audioMetering
val SettingsModel.monitorEnabled: StateFlow<Boolean> get() = isAudioMonitorEnabled
val SettingsModel.outputLevels get() = MutableStateFlow(audioMeterings)
val SettingsModel.outputLevel get() = audioMetering

/** The string resource of the option's kind; none of the audio options has one of its own. */
fun Any?.typeId(): Int? = null

/** The option's text: an audio device's name, or the option's own name. */
fun Any?.description(index: Int): String? = when (this) {
    is AudioDeviceDescriptor -> displayName?.toString()
    is Enum<*> -> name
    null -> null
    else -> toString()
}

/** The option's key: an audio device's id, or the option's own name. */
fun Any?.instance(index: Int): String = when (this) {
    is AudioDeviceDescriptor -> device?.id?.toString() ?: index.toString()
    is Enum<*> -> name
    else -> toString()
}

/** The string resource of the device's kind, as the device lists carry it. */
fun Any?.descriptionId(): Int? = typeId()

/** The device's key, as the device lists carry it. */
fun Any?.value(index: Int): String = instance(index)
