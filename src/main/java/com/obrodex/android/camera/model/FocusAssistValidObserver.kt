/*
 * Publishes focus assist settings on the event bus each time the watched flow emits. The emitted
 * value only triggers the work; the payload is the model's current focus assist value for arg,
 * encoded as JSON and sent to a route picked from the property's event type.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.coroutines.flow.StateFlow

/** Sends the current focus assist settings as an event whenever the flow emits. */
internal class FocusAssistValidObserver(
    private val flow: StateFlow<*>,
    private val model: SettingsModel,
    private val property: EventProperty,
    private val arg: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collectLatest { _ ->
            with(model.eventBus) {
                model.getFocusAssist(arg).value?.let {
                    val route = when (property.type) {
                        EventType.STATIC -> property.route
                        // Every type except STATIC needs a non-null arg, and AUDIO also needs it
                        // to parse as an Int, or this throws.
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
