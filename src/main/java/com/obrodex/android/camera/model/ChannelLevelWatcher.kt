package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

/**
 * Watches for changes to the audio level of a channel and publishes it to the event bus.
 */
internal suspend fun ChannelLevelWatcher(
    model: AudioMeteringModel, property: EventProperty, arg: String?, channelIndex: Int
) {
    // The flow value is ignored; collectLatest cancels an unfinished publish when a newer change
    // arrives.
    // The channel level is the recording input gain (getChannelLevel reports it).
    model.settings.audioGain.collectLatest {
        ChannelLevelPublisher(model, property, arg, channelIndex)
    }
}
