package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondRestResult
import com.obrodex.android.camera.model.BatteryModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.PowerDisplayMode
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Sets the battery display mode from the "mode" field of the request body.
 *
 * Only PERCENTAGE is accepted (204); a missing, unknown or other mode, or an
 * unreadable body, gives 400.
 */
internal suspend fun handleCameraPowerMode(
    context: RoutingContext,
    powerRequests: BatteryModel,
) {
    // Only PERCENTAGE gives 204; a missing or unknown mode, any other mode, or an unreadable body
    // all give 400.
    val call = context.call
    try {
        // A body that cannot be read as a map of string values throws here and ends in the 400
        // below.
        val body = call.receive<Map<String, String>>()
        // Each elvis answers 400 and leaves the handler: first for an absent "mode", then for a
        // name fromSerialName maps to null.
        val mode = PowerDisplayMode.fromSerialName(body["mode"] ?: return call.respond(HttpStatusCode.BadRequest))
            ?: return call.respond(HttpStatusCode.BadRequest)

        // Only PERCENTAGE is acknowledged, all else is a bad request.
        val restResult = if (mode == PowerDisplayMode.PERCENTAGE) RestResult.NO_CONTENT else RestResult.BAD_REQUEST
        call.respondRestResult(restResult)
    } catch (_: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
