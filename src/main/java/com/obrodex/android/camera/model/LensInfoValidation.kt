/*
 * Publishes the lens camera info as JSON on the property's route. Signals from two lens info flows
 * are merged, so an emission on either one causes the holder's current value to be sent again.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.LensCameraInfo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Sends the current lens camera info to subscribers of [property] whenever either lens info flow emits.
 */
internal suspend fun CameraModel.validateLensInfo(property: EventProperty) {
    // merge interleaves both flows as they emit; with collectLatest, a quick run of signals can
    // cancel a pending publish so that only the latest value is sent.
    merge(lensInfoFlow, lensInfoUpdatesFlow).collectLatest {
        lensInfoHolder().value?.let { value ->
            when (property.type) {
                EventType.STATIC -> propertySubscriptions.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<LensCameraInfo>(value)
                )
                EventType.AUDIO -> TODO()
                EventType.MONITORING -> TODO()
                EventType.IMMERSIVE -> TODO()
            }
        }
    }
}
