/*
 * Republishes the lens aperture state as a JSON event on the property's route whenever the camera
 * model reports an aperture change. It suspends until the change flow completes, and a newer
 * change cancels handling of an older one.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.LensAperture
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

suspend fun subscribeValidatedProperty(
    cameraModel: CameraModel,
    property: EventProperty,
) {
    cameraModel.apertureChanges.collectLatest {
        val subscriptionManager = cameraModel.subscriptionManager
        // A null aperture state skips only this change; later changes are still handled.
        val state = cameraModel.lensApertureState().value ?: return@collectLatest
        when (property.type) {
            EventType.STATIC -> subscriptionManager.emitEvent(
                property.route,
                Json.encodeToJsonElement(
                    Json.serializersModule.serializer<LensAperture>(),
                    state,
                ),
            )
            EventType.AUDIO -> TODO()
            EventType.MONITORING -> TODO()
            EventType.IMMERSIVE -> TODO()
        }
    }
}
