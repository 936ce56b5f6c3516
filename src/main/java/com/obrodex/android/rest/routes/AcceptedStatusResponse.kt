/*
 * Answers a Ktor route call with status 200 and a one-entry map reporting the request as accepted.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.respondAcceptedStatus() {
    call.respond(
        HttpStatusCode.OK,
        mapOf(
            "status" to "accepted",
        ),
    )
}
