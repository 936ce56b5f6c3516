/*
 * Replies to each request with HTTP 501 Not Implemented and reads nothing from it.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend inline fun RoutingContext.handleLensNotImplementedAlt() = call.respond(HttpStatusCode.NotImplemented)
