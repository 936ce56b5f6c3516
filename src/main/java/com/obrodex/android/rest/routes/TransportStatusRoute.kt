/*
 * Answers a transport status query with the TransportStatus from the transport manager, or with
 * only an HTTP status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.TransportStatus
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun transportStatusRoute(context: RoutingContext, transport: TransportManager) {
    val response = transport.getTransportStatus()
    when(response.result){
        // Data is read only for an OK result; every other result answers with its HTTP status
        // alone.
        RestResult.OK -> context.call.respond(response.data!! as TransportStatus)
        else -> context.call.respond(response.result.httpStatus)
    }
}
