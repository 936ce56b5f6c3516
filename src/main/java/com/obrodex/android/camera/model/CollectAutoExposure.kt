/*
 * Publishes the latest video auto-exposure data to subscribers of one event property, encoded as a
 * JSON element and emitted on the property's route.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.AutoExposure
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal fun CameraModel.collectAutoExposure(
    state: ExposureState,
    property: EventProperty,
) {
    // When the camera has no auto-exposure data yet, the call returns and nothing is emitted.
    val somAutoExposure: AutoExposure = videoAutoExposure().data ?: return
    when (property.type) {
        EventType.STATIC ->
            propertySubscriptions.emitEvent(
                property.route,
                Json.encodeToJsonElement(somAutoExposure),
            )

        EventType.AUDIO -> TODO()
        EventType.MONITORING -> TODO()
        EventType.IMMERSIVE -> TODO()
    }
}
