@file:JvmName("RouteRegistry")

package com.obrodex.android.rest.routes

import com.obrodex.android.rest.EventProperty
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.websocket.webSocket
import com.obrodex.android.media.model.MediaModel
import unnamed.PropertySubscriptionManager

/**
 * Registers the clip-related REST route.
 *
 * Example: GET /clips
 */
@JvmName("registerClipsRoutes")
fun Route.clipsRoutes(clipSource: MediaModel) {

    get("/clips") { handleClipsRequest(this, clipSource) }


}

/**
 * Registers the event listing REST route.
 *
 * Example: GET /event/list
 */
@JvmName("registerEventListRoute")
fun Route.eventRoutes() {

    get("/event/list") { eventList() }


}

/**
 * Initializes the event WebSocket route and attaches the handler.
 *
 * Example: ws://host/event/websocket
 */
@JvmName("registerEventWebSocket")
fun Route.webSocketRoutes(subscriptions: PropertySubscriptionManager) {
    // This fixed list holds every route the WebSocket handler accepts.
    val allRoutes = buildList {
        addAll(EventProperty.allProperties().map { it.route })
        // Audio properties expand for indices 0 and 1, giving two routes each.
        for (index in 0 until 2) {
            addAll(EventProperty.audioProperties().map { it.fullAudioRoute(index) })
        }
        // Monitoring properties get one route per display type, LCD and HDMI.
        listOf("LCD", "HDMI").forEach { displayType ->
            addAll(EventProperty.monitoringProperties().map { it.fullMonitoringRoute(displayType) })
        }
    }
    



    webSocket("/event/websocket") { runWebSocketSession(allRoutes, subscriptions) }
}
