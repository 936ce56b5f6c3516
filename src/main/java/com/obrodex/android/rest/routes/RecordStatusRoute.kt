/*
 * Answers a record status query with the RecordStatus from the transport manager, or with only an
 * HTTP status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.RecordStatus
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun recordStatusRoute(context: RoutingContext, transport: TransportManager) {
    val response = transport.getRecordStatus()
    when(response.result){
        // Only an OK result carries data; any other result sends its mapped status code with no
        // body.
        RestResult.OK -> context.call.respond(response.data!! as RecordStatus)
        else -> context.call.respond(response.result.httpStatus)
    }
}
