package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

/**
 * Watches and publishes the availability of a channel to the event bus.
 */
internal suspend fun ChannelAvailableWatcher(
    model: AudioMeteringModel,
    property: EventProperty,
    arg: String?,
    channelIndex: Int
) {
    // The flow value is ignored; the publisher rereads availability whenever the recording format
    // changes.
    model.settings.recAudioAsFlow.collectLatest {
        ChannelAvailablePublisher(model, property, arg, channelIndex)
    }
}
