/*
 * Calls getTimecodeSource once and sends its data as a TimecodeSource body on RestResult.OK; for
 * any other result only its httpStatus is sent.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.TimecodeSource
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.transportTimecodeSourceRoute(transportRequests: TransportManager) {
    val transportTimecodeSource = (transportRequests as TransportManager).getTimecodeSource()
    when (transportTimecodeSource.result) {
        RestResult.OK -> {
            // OK must carry non-null TimecodeSource data, or the !! or the cast throws before
            // responding.
            call.respond<TimecodeSource>(transportTimecodeSource.data!! as TimecodeSource)
        }
        else -> call.respond(transportTimecodeSource.result.httpStatus)
    }
}
