/*
 * Ends a Ktor route call with a bare 200 status and no body.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.respondOkStatusCode() {
    call.respond(HttpStatusCode.OK)
}
