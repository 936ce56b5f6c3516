/*
 * Replies with 501 Not Implemented to each call, whatever the request holds.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun notImplementedLens2(context: RoutingContext) {
    val call = context.call
    call.respond(HttpStatusCode.NotImplemented)
}
