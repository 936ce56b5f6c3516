package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond

/**
 * Starts playback and responds with the result.
 */
internal suspend fun RoutingContext.transportPlayRoute(transportRequests: TransportManager) {
    // Throws ClassCastException unless transportRequests is a TransportManager; the result goes
    // straight to respond.
    call.respond((transportRequests as TransportManager).play())
}
