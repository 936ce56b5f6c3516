/*
 * Emits the detail-sharpening value from the camera model's holder to subscribers of an event
 * property, encoded with kotlinx serialization into a JSON element.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.DetailSharpening
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal fun CameraModel.collectDetailSharpening(
    state: Boolean,
    property: EventProperty,
) {
    val detailSharpening: DetailSharpening = detailSharpeningHolder().value ?: return
    when (property.type) {
        // Static properties publish the sharpening object on the route carried by the property
        // itself.
        EventType.STATIC ->
            propertySubscriptions.emitEvent(
                property.route,
                Json.encodeToJsonElement(detailSharpening),
            )

        EventType.AUDIO -> TODO()
        EventType.MONITORING -> TODO()
        EventType.IMMERSIVE -> TODO()
    }
}
