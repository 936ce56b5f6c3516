/*
 * Replies with HTTP 501 Not Implemented, the same response as the alternate handler.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend inline fun RoutingContext.handleLensNotImplemented() = call.respond(HttpStatusCode.NotImplemented)
