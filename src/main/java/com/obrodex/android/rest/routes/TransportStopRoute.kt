package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import io.ktor.server.routing.RoutingContext
import unnamed.TransportRequests
import unnamed.respond

/**
 * Stops transport and responds with the result.
 */
internal suspend fun RoutingContext.transportStopRoute(transportRequests: TransportRequests) {
    // The cast needs a TransportManager; any other TransportRequests throws ClassCastException
    // before anything is sent.
    call.respond((transportRequests as TransportManager).stop())
}
