package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Replies 501 Not Implemented with an empty body; respond once per call.
 */
internal suspend inline fun RoutingContext.respondNotImplemented2(): Unit = this.call.respond(
    HttpStatusCode.NotImplemented
)
