/*
 * Answers a Ktor route call with an AccessStatus object carrying the fixed value
 * control-and-monitor.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.models.AccessStatus
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.respondAccessStatus() {
    call.respond(AccessStatus("control-and-monitor"))
}
