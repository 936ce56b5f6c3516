package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

/**
 * Watches for changes in the audio input of a channel and updates the event bus.
 */
internal suspend fun ChannelInputWatcher(
    model: AudioMeteringModel,
    property: EventProperty,
    arg: String?,
    channelIndex: Int
) {
    // The flow value is ignored; the publisher rereads the input whenever the recording format
    // changes.
    model.settings.recAudioAsFlow.collectLatest {
        ChannelInputPublisher(model, property, arg, channelIndex)
    }
}
