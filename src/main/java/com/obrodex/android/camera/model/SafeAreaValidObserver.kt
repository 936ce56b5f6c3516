/*
 * Keeps listeners of safe area settings current: on every emission of the watched flow, the
 * model's present safe area value for arg is read, turned into JSON and emitted through the
 * model's event bus on a route built from the property.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.coroutines.flow.StateFlow

/** Sends the current safe area settings as an event whenever the flow emits. */
internal class SafeAreaValidObserver(
    private val flow: StateFlow<*>,
    private val model: SettingsModel,
    private val property: EventProperty,
    private val arg: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collectLatest { _ ->
            with(model.eventBus) {
                // A null safe area value sends no event for this emission, and collection goes on
                // with the next one.
                model.getSafeArea(arg).value?.let {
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
