/*
 * Ktor routing extension that completes the active call with a bodiless 501 Not Implemented status
 * response.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend inline fun RoutingContext.respondNotImplemented6(): Unit = this.call.respond(
    HttpStatusCode.NotImplemented
)
