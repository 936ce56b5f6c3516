package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

/**
 * Watches for changes to the current audio input for a channel and publishes them to the event bus.
 */
internal suspend fun ChannelCurrentInputWatcher(
    model: AudioMeteringModel, property: EventProperty, arg: String?, channelIndex: Int
) {
    // The flow value is ignored; collectLatest cancels an unfinished publish when a newer change
    // arrives.
    model.settings.currentInputFlow.collectLatest {
        ChannelCurrentInputPublisher(model, property, arg, channelIndex)
    }
}
