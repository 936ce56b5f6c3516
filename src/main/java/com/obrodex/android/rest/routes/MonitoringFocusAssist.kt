/*
 * Reads the displayName parameter, fetches that display's focus assist from the settings model,
 * and responds with it or with the status that the model's result maps to.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.FocusAssist
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.monitoringFocusAssist(monitoringRequests: SettingsModel) {
    val displayName = call.parameters["displayName"]
    // A missing parameter yields 404 rather than 400.
    if (displayName == null) {
        call.respond(HttpStatusCode.NotFound)
        return
    }

    val focusAssist = monitoringRequests.getFocusAssist(displayName)
    when (focusAssist.result) {
        // The !! assumes that an OK result always carries data; a null here throws instead of
        // responding.
        RestResult.OK -> call.respond<FocusAssist>(focusAssist.data!!)
        else -> call.respond(focusAssist.result.httpStatus)
    }
}
