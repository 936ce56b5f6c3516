/*
 * Mirrors false color settings to the event bus: each time the watched flow emits, the emitted
 * value is ignored, and the model's current false color value for arg is serialized to JSON and
 * sent on a route chosen by the property's event type.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.coroutines.flow.StateFlow

/** Sends the current false color settings as an event whenever the flow emits. */
internal class FalseColorValidObserver(
    private val flow: StateFlow<*>,
    private val model: SettingsModel,
    private val property: EventProperty,
    private val arg: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a still-running block when a newer value arrives, so only the
        // newest emission is sure to finish.
        flow.collectLatest { _ ->
            with(model.eventBus) {
                model.getFalseColor(arg).value?.let {
                    val route = when (property.type) {
                        EventType.STATIC -> property.route
                        EventType.AUDIO -> property.fullAudioRoute(arg!!.toInt())
                        EventType.MONITORING -> property.fullMonitoringRoute(arg!!)
                        EventType.IMMERSIVE -> property.fullImmersiveRoute(arg!!)
                    }
                    emitEvent(route, Json.encodeToJsonElement(it))
                }
            }
        }
    }
}
