package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.VideoSupportedShutters
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.KSerializer
import unnamed.AppHelpers
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

// Publishes the current supported shutters state on the property's route whenever the flow emits.
internal suspend fun CameraModel.publishSupportedShutters(
    property: EventProperty,
) {
    // frameRateFlow emissions only signal a change; supportedShuttersState is read fresh, and
    // collectLatest cancels a publish overtaken by a newer emission.
    this.frameRateFlow.collectLatest {
        val subscriptionManager = this.subscriptionManager
        val supportedShutters = this.supportedShuttersState().value
        // Null state: nothing is published until a later emission finds a value.
        if (supportedShutters == null) {
            return@collectLatest
        }
        when (property.type) {
            EventType.STATIC -> {
                subscriptionManager.emitEvent(property.route, Json.Default.encodeToJsonElement(Json.Default.serializersModule.serializer(typeOf<VideoSupportedShutters>()), supportedShutters))
            }

            // Only STATIC is handled; other types throw out of the collector.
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
