/*
 * Sends the model's frame guide ratio data when its result is OK, otherwise that result's HTTP
 * status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.RestResult

import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.getFrameGuideRatioRoute(model: SettingsModel) {
    with(model.frameGuideRatio) {
        when (result) {
            // With an OK result, a null data throws here instead of being sent.
            RestResult.OK -> call.respond(data!!)
            else -> call.respond(result.httpStatus)
        }
    }
}
