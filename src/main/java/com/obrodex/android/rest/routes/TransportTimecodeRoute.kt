/*
 * Sends the timecode from TransportManager.getTimecode as the body when its result is OK; any
 * other RestResult is answered with only its httpStatus.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.Timecode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.transportTimecodeRoute(transportRequests: TransportManager) {
    val transportTimecode = (transportRequests as TransportManager).getTimecode()
    when (transportTimecode.result) {
        RestResult.OK -> {
            // If data is null on OK, the !! throws before any response is written.
            call.respond<Timecode>(
                transportTimecode.data!! as Timecode,
            )
        }
        else -> call.respond(transportTimecode.result.httpStatus)
    }
}
