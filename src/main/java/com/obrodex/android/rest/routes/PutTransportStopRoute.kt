/*
 * Tells the transport manager to stop, takes no request body, and lets respondResult build the
 * reply.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondResult

suspend fun RoutingContext.putTransportStopRoute(transportRequests: TransportManager) {
  respondResult(call, transportRequests.stop())
}
