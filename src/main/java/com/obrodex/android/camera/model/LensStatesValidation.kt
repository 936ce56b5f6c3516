/*
 * Publishes the lens cameras response as JSON on the property's route whenever the lens states
 * flow signals, reading the response from its holder at that moment.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.LensCamerasResponse
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Sends the current lens cameras to subscribers of [property] whenever the lens states change.
 */
internal suspend fun CameraModel.validateLensStates(property: EventProperty) {
    lensStatesFlow.collectLatest {
        // Nothing is sent while the holder is null.
        lensStateHolder().value?.let { value ->
            when (property.type) {
                // The explicit type argument makes encoding use the LensCamerasResponse
                // serializer.
                EventType.STATIC -> propertySubscriptions.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<LensCamerasResponse>(value)
                )
                EventType.AUDIO -> TODO()
                EventType.MONITORING -> TODO()
                EventType.IMMERSIVE -> TODO()
            }
        }
    }
}
