/*
 * Answers any route it is mounted on with HTTP 501 Not Implemented and no body.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.transportNotImplementedRoute() {
    call.respond(HttpStatusCode.NotImplemented)
}
