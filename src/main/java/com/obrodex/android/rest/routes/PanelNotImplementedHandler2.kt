/*
 * Answers every request routed here with 501 Not Implemented and never touches the request body.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun panelNotImplementedHandler2(context: RoutingContext) {
    context.call.respond(HttpStatusCode.NotImplemented)
}
