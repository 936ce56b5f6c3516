package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond

/**
 * Generic route for endpoints which aren't implemented
 */
suspend fun RoutingContext.respondNotImplemented3() {
    // Answers 501 with no body, whatever the request holds.
    call.respond(HttpStatusCode.NotImplemented)
}
