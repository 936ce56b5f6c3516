package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.SlateData
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import unnamed.ComposeFunctions
import unnamed.SettingsUiUtils

/**
 * Without a stream path this answers 400, not 404 as getSlate does.
 */
suspend fun RoutingContext.putSlate() {
    try {
        // The body is parsed so that a malformed one is rejected with 400 before the
        // not-implemented answer.
        val slateData = call.receive<SlateData>()
        // Updating the whole slate is not supported; the body is only validated.
        SettingsUiUtils.getDeviceStreamPath(call)?.let { _ ->
            ComposeFunctions.respondResult(call, RestResult.NOT_IMPLEMENTED)
        } ?: call.respond(HttpStatusCode.BadRequest)
    } catch (e: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
