package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.TransportPlay
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Responds with the last transport play state (true = playing, false when unknown),
 * or with the result's HTTP status when the request failed.
 */
internal suspend fun RoutingContext.transportPlayStateRoute(transportRequests: TransportManager) {
    val result = (transportRequests as TransportManager).getTransportPlay()
    // Any non-OK result sends only its HTTP status, with no body.
    when (result.result) {
        // Null data resolves to false instead of failing, so a missing state reads as not playing.
        RestResult.OK -> call.respond((result.data as TransportPlay?)?.play ?: false)
        else -> call.respond(result.result.httpStatus)
    }
}
