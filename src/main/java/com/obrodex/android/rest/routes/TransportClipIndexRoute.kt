/*
 * Answers a clip index request with a TransportClipIndex built from null; the TransportManager
 * argument is taken but none of its methods are called.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.TransportClipIndex
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.transportClipIndexRoute(transportRequests: TransportManager) {
    transportRequests as TransportManager
    // The clip index is always reported as OK with no index set
    val result = RestResult.OK
    val clipIndex = TransportClipIndex(null)
    when (result) {
        RestResult.OK -> {
            // The object is serialized by whatever content negotiation the server has installed.
            call.respond(
                clipIndex,
            )
        }
        else -> call.respond(result.httpStatus)
    }
}
