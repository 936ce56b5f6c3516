/*
 * Pushes the optical image stabilization setting stored in the camera model to subscribers of one
 * event property, serialized to a JSON element and emitted on that property's route.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.OpticalImageStabilization
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal fun CameraModel.collectOpticalStabilization(
    state: StabilizationMode,
    property: EventProperty,
) {
    // Returns without emitting while the stabilization holder is still empty.
    val somStabilization: OpticalImageStabilization = stabilizationHolder().value ?: return
    when (property.type) {
        EventType.STATIC ->
            propertySubscriptions.emitEvent(
                property.route,
                Json.encodeToJsonElement(somStabilization),
            )

        EventType.AUDIO -> TODO()
        EventType.MONITORING -> TODO()
        EventType.IMMERSIVE -> TODO()
    }
}
