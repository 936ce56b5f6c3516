/*
 * Exposes the audio settings held by SettingsModel to an audio panel UI, mostly passing the
 * model's flows through unchanged. Descriptor lists for output devices, channel layouts and output
 * levels are each turned into AudioOptionItem lists, kept as StateFlows in the model's scope that
 * run only while collected and are seeded from the source's current value. A combined flag joins
 * monitoring and meter display. A static helper turns a descriptor list and selected key into a
 * display label using Android string resources.
 */
package com.obrodex.android.settings.ui.category.audio

import kotlinx.coroutines.flow.SharingStarted
import android.content.Context
import com.obrodex.android.settings.model.SettingsModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.AudioDeviceDescriptor
import unnamed.AudioDeviceHandle
import unnamed.AudioOptionItem
import androidx.lifecycle.ViewModel
import unnamed.DeviceInfoModel

class AudioPanelViewModel(
    val model: SettingsModel,
    val deviceInfoModel: DeviceInfoModel
) : ViewModel() {
    val displayAudioMeters = model.displayAudioMeters
    val outputDevice = model.outputDevice
    /**
     * Each descriptor becomes an option from its type id and its description and instance at index
     * 0. The initial value maps the model's current list directly, so collectors see options
     * before the upstream mapping runs.
     */
    val outputDeviceOptions = model.outputDevices
        .map { devices -> devices.map { AudioOptionItem(it.typeId(), it.description(0), it.instance(0)) } }
        .stateIn(
            model.scope,
            SharingStarted.WhileSubscribed(),
            model.outputDevices.value.map { AudioOptionItem(it.typeId(), it.description(0), it.instance(0)) }
        )
    val outputDevices = model.outputDevices
    val channelLayouts = model.channelLayouts
    val channelLayoutOptions = channelLayouts
        .map { layouts -> layouts.map { AudioOptionItem(it.typeId(), it.description(0), it.instance(0)) } }
        .stateIn(
            model.scope,
            SharingStarted.WhileSubscribed(),
            model.channelLayouts.value.map { AudioOptionItem(it.typeId(), it.description(0), it.instance(0)) }
        )
    val channelLayout = model.channelLayout
    val sampleRate = model.sampleRate
    val sampleRateValues = model.sampleRateValues
    val audioFormats = model.availableAudioFormats
    val audioFormat = model.audioFormat
    val builtInMics = model.builtInMics
    val selectedBuiltInMic = model.selectedBuiltInMic
    val meterState = model.meterState
    val audioMeteringOptions = model.audioMeterings
    val monitorEnabled = model.monitorEnabled
    val outputLevels = model.outputLevels
    val outputLevelOptions = outputLevels
        .map { levels -> levels.map { AudioOptionItem(it.typeId(), it.description(0), it.instance(0)) } }
        .stateIn(
            model.scope,
            SharingStarted.WhileSubscribed(),
            model.outputLevels.value.map { AudioOptionItem(it.typeId(), it.description(0), it.instance(0)) }
        )
    val outputLevel = model.outputLevel
    /**
     * True only when monitoring and meter display are both on. The seed uses the same AND on the
     * current values, so the state starts in step with its sources.
     */
    val audioOutputEnabled = combine(model.monitorEnabled, model.displayAudioMeters) { monitor, output ->
        monitor && output
    }.stateIn(
        model.scope,
        SharingStarted.WhileSubscribed(),
        model.displayAudioMeters.value && model.monitorEnabled.value
    )

    companion object {
        // Builds the label of the last device whose instance matches the key,
        // falling back to the first regular entry of the list
        @JvmStatic
        fun deviceLabel(context: Context, devices: List<AudioDeviceDescriptor>, key: String): String {
            if (devices.isEmpty()) {
                return ""
            }
            // matchIndex stays 0 when nothing matches, so the fallback device is read at index 0.
            var matchIndex = 0
            var match: AudioDeviceDescriptor? = null
            // Each device is asked for its instance at its own list position, and a later match
            // overwrites an earlier one.
            devices.forEachIndexed { index, device ->
                if (key == device.instance(index)) {
                    matchIndex = index
                    match = device
                }
            }
            // With no match, a leading AudioDeviceHandle is skipped and the second entry is used;
            // otherwise the first entry is used.
            val device = match ?: devices[if (devices.first() is AudioDeviceHandle) 1 else 0]
            val typeId = device.typeId()
            val description = device.description(matchIndex)
            device.instance(matchIndex)
            // The description is prefixed by the resource string for typeId when one exists; with
            // no description, only the resource string is used.
            if (description != null) {
                if (typeId != null) {
                    return context.getString(typeId.toInt()) + description
                }
                return description
            }
            return (if (typeId != null) context.getString(typeId.toInt()) else null).toString()
        }
    }
}
