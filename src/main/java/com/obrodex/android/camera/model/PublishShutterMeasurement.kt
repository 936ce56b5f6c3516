/*
 * Republishes the shutter measurement whenever shutterModeState emits, sending it to subscribers
 * of the property's route as a JSON element of VideoShutterMeasurement. The emitted mode is
 * ignored, and the measurement is read from its own state at that moment.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.VideoShutterMeasurement
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.KSerializer
import unnamed.AppHelpers
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

// Publishes the current shutter measurement state on the property's route whenever the flow emits.
internal suspend fun CameraModel.publishShutterMeasurement(
    property: EventProperty,
) {
    this.shutterModeState.collectLatest {
        val subscriptionManager = this.subscriptionManager
        val measurement = this.shutterMeasurementState().value
        // A null value skips only this emission, and the next emission tries again.
        if (measurement == null) {
            return@collectLatest
        }
        when (property.type) {
            EventType.STATIC -> {
                // The serializer comes from Json.Default's module; lookup throws at runtime if
                // none is registered.
                subscriptionManager.emitEvent(property.route, Json.Default.encodeToJsonElement(Json.Default.serializersModule.serializer(typeOf<VideoShutterMeasurement>()), measurement))
            }

            EventType.AUDIO -> {
                throw NullPointerException()
            }

            EventType.MONITORING -> {
                throw NullPointerException()
            }

            EventType.IMMERSIVE -> {
                throw NullPointerException()
            }
        }
    }
}
