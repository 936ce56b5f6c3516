/*
 * Two ways to reply 501 Not Implemented: one takes the routing context as an argument, the other
 * is an extension on it.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Responds with HTTP 501 Not Implemented.
 */
internal suspend fun handleNotImplemented(context: RoutingContext) {
    context.call.respond(HttpStatusCode.NotImplemented)
}

/**
 * The extension form can be called directly inside a route block, where the context is the
 * receiver.
 */
suspend fun RoutingContext.notImplementedRoute() {
	call.respond(HttpStatusCode.NotImplemented)
}
