/*
 * Republishes supported format data whenever any of five settings flows emits, once the first four
 * merged items have been discarded.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

class SupportedFormatPublisher(
    private val model: CameraModel,
    private val property: EventProperty,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = model.settingsManager
        // drop(4) counts items across all five sources, not per flow. If each source emits once at
        // start, four of those items are discarded and the fifth already triggers a publish.
        merge(
            settings.connectionFlow,
            settings.streamFlow,
            settings.recordingStateFlow,
            settings.isFocusAssistEnabled,
            settings.recordingStatusFlow,
        ).drop(4).collectLatest(SupportedFormatPublishHandler(model, property))
    }
}
