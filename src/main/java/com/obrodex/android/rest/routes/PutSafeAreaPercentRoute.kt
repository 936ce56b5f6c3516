/*
 * Handles a PUT of the safe-area percent: it reads the body as a map, checks its "percent" value
 * against the allowed range, stores it if valid, and replies through respondRestResult or with Bad
 * Request.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import unnamed.SafeAreaConstants
import com.obrodex.android.rest.respondRestResult

internal suspend fun RoutingContext.putSafeAreaPercentRoute(monitoringRequests: SettingsModel) {
    try {
        // A body without a "percent" key gives null here, while a body that can't be read as a map
        // of ints throws and lands in the catch below.
        val percent = call.receive<Map<String, Int>>()["percent"]
        if (percent == null) {
            call.respond(HttpStatusCode.BadRequest)
            return
        }
        // The check runs on the Float value, so 50 becomes 50.0f; out-of-range values are rejected
        // without touching settings.
        val result = if (SafeAreaConstants.PERCENT_RANGE.contains(percent.toFloat())) {
            monitoringRequests.settings.setSafeArea(null, percent = percent.toFloat())
            RestResult.NO_CONTENT
        } else {
            RestResult.BAD_REQUEST
        }
        call.respondRestResult(result)
    } catch (_: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
