/*
 * Replies with the lens cameras list from the camera model when the result is OK; any other result
 * is sent as its HTTP status code with no body.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.LensCamerasResponse
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.respondLensCameras(cameraModel: CameraModel) {
    val response = cameraModel.getLensCamerasResponse()
    when (response.result) {
        // An OK result requires non-null data of type LensCamerasResponse.
        RestResult.OK -> call.respond(response.data!! as LensCamerasResponse)
        else -> call.respond(response.result.httpStatus)
    }
}
