package com.obrodex.android.camera.model

import audiometer.AudioMeter
import audiometerutil.AudioMeterMapper
import kotlinx.coroutines.flow.collectLatest

class AudioMeteringCollector(
    private val model: AudioMeteringModel
) {
    suspend fun collect() {
        // Emit one meter per recorded audio channel, each set up with the current metering value
        model.cameraModel.recAudioFlow.collectLatest { recAudioAs ->
            model.meters.emit(recAudioAs.numChannels.let { numChannels ->
                List(numChannels) {
                    // Each channel gets a fresh meter, and the metering state is read once here,
                    // so later changes to it are not reflected by this list.
                    AudioMeterMapper.withMetering(AudioMeter(), model.cameraModel.audioMeteringState.value)
                }
            })
        }
    }
}
