package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondResult

/**
 * Transport command: starts playback and responds with the result.
 */
internal suspend fun RoutingContext.transportPlayCommandRoute(transportRequests: TransportManager) {
    // Makes the same play() call as transportPlayRoute, so both routes behave alike; the cast
    // needs a TransportManager.
    call.respondResult((transportRequests as TransportManager).play())
}
