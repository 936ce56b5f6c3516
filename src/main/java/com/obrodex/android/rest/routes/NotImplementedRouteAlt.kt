/*
 * Answers every request with HTTP 501 Not Implemented and reads nothing from the call.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.notImplementedRouteAlt() {
	call.respond(HttpStatusCode.NotImplemented)
}
