/*
 * Serves live stream statistics. The stats carry a result code and data, and the data body is sent
 * only for an OK result.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.livestreamStatsRoute(
    liveStreamRequests: LiveStreamModel
) {
    with(call) {
        val stats = liveStreamRequests.getStats()
        when (stats.result) {
            // OK is taken to mean data is present, so null data here throws instead of responding.
            RestResult.OK -> respond(stats.data!!)
            else -> respond(stats.result.httpStatus)
        }
    }
}
