/*
 * Parses a TransportStatus body and forwards its mode to the transport manager, letting
 * respondResult turn the outcome into a response.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.models.TransportStatus
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondResult

suspend fun RoutingContext.putTransportModeRoute(transportRequests: TransportManager) {
  try {
    call.receive<TransportStatus>().run {
      respondResult(call, transportRequests.putTransportMode(mode))
    }
  } catch (e: Exception) {
    // Any exception here, from body parsing, the manager call or respondResult, becomes a 400
    // response.
    call.respond(HttpStatusCode.BadRequest)
  }
}
