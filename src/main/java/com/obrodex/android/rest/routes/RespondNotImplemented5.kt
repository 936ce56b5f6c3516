/*
 * Sends HTTP 501 Not Implemented for the current Ktor call; inline, so it expands into each
 * calling route.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend inline fun RoutingContext.respondNotImplemented5(): Unit = this.call.respond(
    HttpStatusCode.NotImplemented
)
