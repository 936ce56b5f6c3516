/*
 * Publishes the lens focus as JSON on the property's route each time the focus position flow
 * signals, reading the value from its holder rather than from the flow.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.LensFocus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Sends the current lens focus to subscribers of [property] whenever the focus position changes.
 */
internal suspend fun CameraModel.validateFocusPosition(property: EventProperty) {
    focusPositionFlow.collectLatest {
        // Skipped while the holder is null, so this function sends subscribers only non-null focus
        // values.
        focusPositionHolder().value?.let { value ->
            when (property.type) {
                EventType.STATIC -> propertySubscriptions.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<LensFocus>(value)
                )
                EventType.AUDIO -> TODO()
                EventType.MONITORING -> TODO()
                EventType.IMMERSIVE -> TODO()
            }
        }
    }
}
