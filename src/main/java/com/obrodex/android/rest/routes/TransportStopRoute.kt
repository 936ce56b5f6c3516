/*
 * Route handler that asks the transport manager to stop and replies with whatever result it
 * returns.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondResult

/**
 * Stops transport and responds with the result.
 */
internal suspend fun RoutingContext.transportStopRoute(transportRequests: TransportManager) {
    // The reply is sent only after stop() has returned its result.
    call.respondResult((transportRequests as TransportManager).stop())
}
