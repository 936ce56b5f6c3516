package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.RecAudioAs
import unnamed.AudioLevelConverter
import unnamed.AudioMeterReading
import unnamed.AudioState

/**
 * Emits a metering level for every channel of the recording format to the [channelMeterFlow] flow.
 */
internal suspend fun ChannelMeteringEmitter(
    model: AudioMeteringModel,
    inputAs: RecAudioAs
) {
    // Every channel gets the level of a default AudioState under the current metering setting;
    // zero channels yields an empty list.
    val channelLevels: MutableList<AudioMeterReading> =
        (0 until inputAs.numChannels).map { _ ->
            AudioLevelConverter.toMeterLevel(AudioState(), model.settings.audioMetering.value)
        }.toMutableList()
    model.channelMeterFlow.emit(channelLevels)
}
