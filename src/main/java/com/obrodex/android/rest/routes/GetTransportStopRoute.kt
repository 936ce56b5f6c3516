/*
 * Responds with the transport stop flag when the manager reports OK, otherwise with the mapped
 * HTTP status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.TransportStop
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.getTransportStopRoute(transportRequests: TransportManager) {
  val response = transportRequests.getTransportStop()

  when(response.result) {
    // If data is null, the body falls back to false rather than failing.
    RestResult.OK -> call.respond((response.data as TransportStop?)?.stop ?: false)
    else -> call.respond(response.result.httpStatus)
  }
}
