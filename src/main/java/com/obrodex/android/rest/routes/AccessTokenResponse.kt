/*
 * Answers a Ktor route call with status 200 and a constant three-entry map holding availability,
 * an accepted status and a token string.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.respondAccessToken() {
    call.respond(
        HttpStatusCode.OK,
        mapOf(
            "availability" to "control-and-monitor",
            "status" to "accepted",
            "token" to "connectionToken",
        ),
    )
}
