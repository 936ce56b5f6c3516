/*
 * Answers a GET for frame grid types by asking SettingsModel and turning its result into a Ktor
 * response.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun monitoringFrameGridsGetHandler(
    context: RoutingContext,
    monitoringRequests: SettingsModel,
) {
    val (result, data) = monitoringRequests.getFrameGridsTypes()
    when (result) {
        // The data is forced non-null only on OK, and any other result sends just its httpStatus
        // with no body.
        RestResult.OK -> context.call.respond(data!!)
        else -> context.call.respond(result.httpStatus)
    }
}
