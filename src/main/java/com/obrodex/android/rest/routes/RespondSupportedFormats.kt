/*
 * Replies with the supported formats from the camera model when the result is OK, and with only
 * the result's HTTP status in every other case.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond

/**
 * Provides JSON supported formats
 */
suspend fun RoutingContext.respondSupportedFormats(systemRequests: CameraModel) {
    val response = systemRequests.getSupportedFormats()
    when (response.result) {
        RestResult.OK -> call.respond(response.data!!)
        else -> call.respond(response.result.httpStatus)
    }
}
