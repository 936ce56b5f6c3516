package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Ends this call with 501; anything responded afterwards is not sent.
 */
internal suspend inline fun RoutingContext.respondNotImplemented3(): Unit = this.call.respond(
    HttpStatusCode.NotImplemented
)
