/*
 * Responds with a flat list of event routes: base properties first, then audio properties for each
 * channel, then monitoring properties for each output.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.EventProperty
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.eventList() {
    val baseRoutes = EventProperty.baseProperties().map { it.route }
    val audioRoutes = mutableListOf<String>()
    // Channels 0 and 1, so every audio property appears twice, grouped by channel.
    for (channel in 0..1) {
        audioRoutes.addAll(EventProperty.audioProperties().map { it.fullAudioRoute(channel) })
    }
    val monitoringRoutes = mutableListOf<String>()
    for (output in listOf("LCD", "HDMI")) {
        monitoringRoutes.addAll(EventProperty.monitoringProperties().map { it.fullMonitoringRoute(output) })
    }
    val allRoutes = baseRoutes + audioRoutes + monitoringRoutes
    call.respond(allRoutes)
}
