package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import io.ktor.server.routing.RoutingContext
import unnamed.TransportRequests
import unnamed.respond

/**
 * Starts playback and responds with the result.
 */
internal suspend fun RoutingContext.transportPlayRoute(transportRequests: TransportRequests) {
    // Throws ClassCastException unless transportRequests is a TransportManager; the result goes
    // straight to respond.
    call.respond((transportRequests as TransportManager).play())
}
