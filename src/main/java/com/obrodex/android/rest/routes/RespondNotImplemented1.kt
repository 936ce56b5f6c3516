/*
 * Inline Ktor route helper that answers the current call with HTTP 501 Not Implemented and no
 * body.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend inline fun RoutingContext.respondNotImplemented1(): Unit = this.call.respond(
    HttpStatusCode.NotImplemented
)
