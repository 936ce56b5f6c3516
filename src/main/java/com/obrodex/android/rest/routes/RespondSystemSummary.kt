/*
 * Asks the camera model for a system summary and returns it as JSON on OK; a different result is
 * answered with its HTTP status and no body.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond

/**
 * Provides a JSON system summary
 */
suspend fun RoutingContext.respondSystemSummary(systemRequests: CameraModel) {
    val response = systemRequests.getSystemSummary()
    when (response.result) {
        RestResult.OK -> call.respond(response.data!!)
        else -> call.respond(response.result.httpStatus)
    }
}
