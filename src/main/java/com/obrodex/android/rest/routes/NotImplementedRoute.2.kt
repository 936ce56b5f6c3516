package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Always answers 501 Not Implemented and never reads the request.
 */
suspend fun RoutingContext.notImplementedRoute() {
	call.respond(HttpStatusCode.NotImplemented)
}
