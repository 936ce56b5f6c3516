/*
 * Reads the displayName parameter, fetches that display's frame guide from the settings model, and
 * responds with it or with the status that the model's result maps to.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.FrameGuide
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.monitoringFrameGuide(monitoringRequests: SettingsModel) {
    val displayName = call.parameters["displayName"]
    if (displayName == null) {
        call.respond(HttpStatusCode.NotFound)
        return
    }

    val frameGuide = monitoringRequests.getFrameGuide(displayName)
    when (frameGuide.result) {
        // The !! assumes that an OK result always carries data; a null here throws instead of
        // responding.
        RestResult.OK -> call.respond<FrameGuide>(frameGuide.data!!)
        else -> call.respond(frameGuide.result.httpStatus)
    }
}
