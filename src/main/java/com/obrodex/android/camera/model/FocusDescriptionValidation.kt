/*
 * Publishes the focus description as JSON on the property's route. The focus range flow serves
 * only as a change signal, and the description itself is read from its holder at each signal.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.FocusDescription
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Sends the current focus description to subscribers of [property] whenever the focus range changes.
 */
internal suspend fun CameraModel.validateFocusDescription(property: EventProperty) {
    // The emitted range is ignored, and the next signal cancels any earlier publish that is still
    // suspended.
    focusRangeFlow.collectLatest {
        focusDescriptionHolder().value?.let { value ->
            when (property.type) {
                EventType.STATIC -> propertySubscriptions.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<FocusDescription>(value)
                )
                EventType.AUDIO -> TODO()
                EventType.MONITORING -> TODO()
                EventType.IMMERSIVE -> TODO()
            }
        }
    }
}
