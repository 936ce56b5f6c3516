/*
 * Inline suspending extension that makes any Ktor route handler reply with status 501 Not
 * Implemented.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend inline fun RoutingContext.respondNotImplemented4(): Unit = this.call.respond(
    HttpStatusCode.NotImplemented
)
