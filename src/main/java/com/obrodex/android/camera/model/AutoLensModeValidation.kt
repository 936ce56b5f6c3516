/*
 * Publishes the auto lens mode as JSON on the property's route. Each emission of the mode flow
 * serves only as a trigger, and the value sent is read afresh from the holder.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.AutoLensMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Sends the current auto lens mode to subscribers of [property] whenever it changes.
 */
internal suspend fun CameraModel.validateAutoLensMode(property: EventProperty) {
    // Each newer signal cancels any publish still running for an earlier one.
    autoLensModeFlow.collectLatest {
        // A null holder value sends nothing for that signal.
        autoLensModeHolder().value?.let { value ->
            when (property.type) {
                EventType.STATIC -> propertySubscriptions.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<AutoLensMode>(value)
                )
                EventType.AUDIO -> TODO()
                EventType.MONITORING -> TODO()
                EventType.IMMERSIVE -> TODO()
            }
        }
    }
}
