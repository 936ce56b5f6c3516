/*
 * Reads a FrameGridsTypeData body, hands its frame grids to SettingsModel for storing, and answers
 * with the returned result through respondWithResult.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.models.FrameGridsTypeData
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondWithResult

internal suspend fun monitoringFrameGridsPutHandler(
    context: RoutingContext,
    monitoringRequests: SettingsModel,
) {
    // Any exception thrown in this block becomes 400 Bad Request, including a body that fails to
    // parse and a failing store call.
    try {
        val frameGrids = context.call.receive<FrameGridsTypeData>().frameGrids
        context.call.respondWithResult(monitoringRequests.putFrameGridsTypes(frameGrids))
    } catch (exception: Exception) {
        context.call.respond(HttpStatusCode.BadRequest)
    }
}
