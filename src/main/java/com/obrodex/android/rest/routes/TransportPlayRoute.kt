/*
 * Route handler that asks the transport manager to start playback and replies with whatever result
 * it returns.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondResult

/**
 * Starts playback and responds with the result.
 */
internal suspend fun RoutingContext.transportPlayRoute(transportRequests: TransportManager) {
    // The reply is sent only after play() has returned its result.
    call.respondResult((transportRequests as TransportManager).play())
}
