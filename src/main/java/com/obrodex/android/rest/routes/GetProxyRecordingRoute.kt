/*
 * Reads the proxy recording state from the transport manager and responds with its data, or with
 * the result's HTTP status on failure.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.getProxyRecordingRoute(transportRequests: TransportManager) {
  val response = transportRequests.getProxyRecording()

  when(response.result) {
    // The !! expects data to be present whenever the result is OK.
    RestResult.OK -> call.respond(response.data!!)
    else -> call.respond(response.result.httpStatus)
  }
}
