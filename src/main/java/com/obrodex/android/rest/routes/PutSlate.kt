package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondResult
import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.SlateData
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import unnamed.SettingsUiUtils

/**
 * Applies the received [SlateData] and responds with the result. Any failure while receiving or
 * responding is answered with [HttpStatusCode.BadRequest].
 */
suspend fun RoutingContext.putSlate(slateRequests: SlateModel) {
    try {
        val response = call.receive<SlateData>()
        val (result, data) = slateRequests.onPutSlateData(response)

        if (result == RestResult.OK) {
            call.respond(data!!)
        } else {
            call.respond(result.httpStatus)
        }
    } catch (e: Exception) {
        // This also catches the null assertion above, so an unreadable SlateData body or an OK
        // result without data is answered with BadRequest.
        call.respond(HttpStatusCode.BadRequest)
    }
}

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
            respondResult(call, RestResult.NOT_IMPLEMENTED)
        } ?: call.respond(HttpStatusCode.BadRequest)
    } catch (e: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
