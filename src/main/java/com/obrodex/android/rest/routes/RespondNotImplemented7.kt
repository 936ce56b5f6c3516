/*
 * Inline helper that ends a Ktor route handler's call by responding with status code 501.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend inline fun RoutingContext.respondNotImplemented7(): Unit = this.call.respond(
    HttpStatusCode.NotImplemented
)
