/*
 * Turns the camera model's flicker-free shutter description into a suspend (Int) -> Unit callback,
 * so it can be passed to a flow collector and run again on each emission. Each call takes a fresh
 * snapshot of the state and drops it when it is null. For static properties it serializes the
 * snapshot to a JSON element and passes it to the subscription manager for the property's route.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.VideoFlickerFreeShutters
import kotlinx.serialization.KSerializer
import unnamed.AppHelpers
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

// Publishes the current flicker-free shutters state on the property's route; the collected value is ignored.
internal class FlickerFreeShuttersPublisher internal constructor(
    private val model: CameraModel,
    private val property: EventProperty,
) : suspend (Int) -> Unit {
    override suspend fun invoke(p1: Int) {
        val subscriptionManager = model.subscriptionManager
        // The snapshot is taken when the call runs, and p1 plays no part in it.
        val flickerFreeShutters = model.flickerFreeShuttersState().value
        if (flickerFreeShutters == null) {
            return
        }
        when (property.type) {
            EventType.STATIC -> {
                subscriptionManager.emitEvent(property.route, Json.Default.encodeToJsonElement(Json.Default.serializersModule.serializer(typeOf<VideoFlickerFreeShutters>()), flickerFreeShutters))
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
