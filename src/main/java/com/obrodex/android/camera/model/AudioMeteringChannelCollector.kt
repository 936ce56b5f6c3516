package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.RecAudioAs
import meter.MeterState
import metering.createChannelMeter

// One meter per recorded channel, each set up from the current metering setting.
internal suspend fun AudioMeteringModel.emitChannelMeters(it: RecAudioAs) {
    val numChannels = it.numChannels
    // Zero channels still emits an empty list. Each meter takes the metering setting as it stands
    // now, so later setting changes don't reach these meters.
    val channels = List(numChannels) {
        createChannelMeter(
            MeterState(),
            settings.audioMetering.value
        )
    }
    channelMeters.emit(channels)
}
