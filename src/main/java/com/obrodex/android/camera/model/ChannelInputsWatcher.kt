package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

/**
 * Watches for changes to the inputs for a channel and publishes them to the event bus.
 */
internal suspend fun ChannelInputsWatcher(
    model: AudioMeteringModel, property: EventProperty, arg: String?, channelIndex: Int
) {
    // The flow value is ignored; collectLatest cancels an unfinished publish when a newer change
    // arrives.
    model.metadataSource.audioDevices.flow.collectLatest {
        ChannelInputsPublisher(model, property, arg, channelIndex)
    }
}
