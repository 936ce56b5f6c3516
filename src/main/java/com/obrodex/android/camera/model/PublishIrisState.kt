/*
 * Keeps a subscription route in step with the camera's iris description for as long as the calling
 * coroutine runs. collectLatest on the aperture flow suspends until that flow completes or the
 * coroutine is cancelled.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.IrisDescription
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.KSerializer
import unnamed.AppHelpers
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

// Publishes the current iris state on the property's route whenever the flow emits.
internal suspend fun CameraModel.publishIrisState(
    property: EventProperty,
) {
    this.apertureValuesFlow.collectLatest {
        val subscriptionManager = this.subscriptionManager
        // The aperture value is unused. The iris description is read afresh, and a null snapshot
        // skips only this emission.
        val iris = this.irisState().value
        if (iris == null) {
            return@collectLatest
        }
        when (property.type) {
            EventType.STATIC -> {
                // The serializer is resolved at runtime from typeOf.
                subscriptionManager.emitEvent(property.route, Json.Default.encodeToJsonElement(Json.Default.serializersModule.serializer(typeOf<IrisDescription>()), iris))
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
