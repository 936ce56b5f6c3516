/*
 * Sends the auto-focus status held by the camera model to the subscribers of one event property,
 * as a JSON element on that property's route.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.ui.entity.FocusState
import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.AutoFocusStatus
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal fun CameraModel.collectAutoFocus(
    state: FocusState,
    property: EventProperty,
) {
    // A null holder value ends the call early, so subscribers get no event until a status exists.
    val somAutoFocus: AutoFocusStatus = autoFocusHolder().value ?: return
    when (property.type) {
        EventType.STATIC ->
            propertySubscriptions.emitEvent(
                property.route,
                Json.encodeToJsonElement(somAutoFocus),
            )

        EventType.AUDIO -> TODO()
        EventType.MONITORING -> TODO()
        EventType.IMMERSIVE -> TODO()
    }
}
