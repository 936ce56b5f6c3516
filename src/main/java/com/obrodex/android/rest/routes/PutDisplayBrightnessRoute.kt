/*
 * Ktor handler that answers every display-brightness update with HTTP 501, sending no body.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.putDisplayBrightnessRoute() {
    call.respond(HttpStatusCode.NotImplemented)
}
