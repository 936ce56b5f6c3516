/*
 * Mirrors the shutter description onto a subscription route. Each shutterValueFlow emission
 * triggers a fresh read of getShutterState. collectLatest cancels a publish still suspended in
 * emitEvent once a newer emission arrives. The call suspends for as long as the flow keeps
 * emitting.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.Shutter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.KSerializer
import unnamed.AppHelpers
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

// Publishes the current shutter state on the property's route whenever the flow emits.
internal suspend fun CameraModel.publishShutter(
    property: EventProperty,
) {
    this.shutterValueFlow.collectLatest {
        val subscriptionManager = this.subscriptionManager
        val shutter = this.getShutterState().value
        // A null state means there is nothing to publish yet; only this emission is skipped and
        // collection continues.
        if (shutter == null) {
            return@collectLatest
        }
        when (property.type) {
            EventType.STATIC -> {
                subscriptionManager.emitEvent(property.route, Json.Default.encodeToJsonElement(Json.Default.serializersModule.serializer(typeOf<Shutter>()), shutter))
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
