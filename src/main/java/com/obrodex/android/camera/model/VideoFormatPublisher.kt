package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

class VideoFormatPublisher(
    private val model: CameraModel,
    private val property: EventProperty,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Resolution or frame rate changes republish the video format. drop(1) discards only the
        // first merged item, whichever flow sent it.
        merge(
            model.resolutionFlow,
            model.frameRateFlow,
        ).drop(1).collectLatest(VideoFormatPublishHandler(model, property))
    }
}
