/*
 * Every request gets 501 Not Implemented; no parameters or body are read and no model is held.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal class PutTimelineSelectionRoute {
    suspend operator fun invoke(context: RoutingContext) =
        with(context) {
            call.respond(HttpStatusCode.NotImplemented)
        }
}
