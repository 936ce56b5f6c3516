/*
 * Responds with the global focus assist configuration from the settings model and takes no
 * parameters; any result other than OK is sent as the HTTP status it maps to.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.FocusAssistGlobal
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.monitoringGlobalFocusAssist(monitoringRequests: SettingsModel) {
    val focusAssist = monitoringRequests.getFocusAssistConfig()
    when (focusAssist.result) {
        RestResult.OK -> call.respond<FocusAssistGlobal>(focusAssist.data!!)
        else -> call.respond(focusAssist.result.httpStatus)
    }
}
