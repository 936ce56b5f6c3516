package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import unnamed.VideoRequests

/**
 * Every call gets the NOT_IMPLEMENTED status as the whole reply.
 */
suspend inline fun RoutingContext.notImplementedResponse(videoRequests: VideoRequests) {
    val result = RestResult.NOT_IMPLEMENTED
    call.respond(result.httpStatus)
}
