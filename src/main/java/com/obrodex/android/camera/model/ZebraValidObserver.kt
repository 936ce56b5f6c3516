/*
 * Forwards zebra settings to the event bus whenever the watched flow emits. It reads the model's
 * latest zebra value for arg rather than the flow's value, and sends it as JSON on a route derived
 * from the property's event type.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.coroutines.flow.StateFlow

/** Sends the current zebra settings as an event whenever the flow emits. */
internal class ZebraValidObserver(
    private val flow: StateFlow<*>,
    private val model: SettingsModel,
    private val property: EventProperty,
    private val arg: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collectLatest { _ ->
            with(model.eventBus) {
                model.getZebra(arg).value?.let {
                    // This when has no else branch, so it must name every EventType; adding a type
                    // breaks compilation until a route is given here.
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
