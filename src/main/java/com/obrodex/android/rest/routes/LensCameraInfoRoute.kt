/*
 * Answers a request with the lens camera info from the camera model, or with only the HTTP status
 * mapped from the result when it is not OK.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.LensCameraInfo
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.respondLensCameraInfo(cameraModel: CameraModel) {
    val response = cameraModel.getLensCameraInfoResponse()
    when (response.result) {
        // On OK the data must be a non-null LensCameraInfo, or the call throws.
        RestResult.OK -> call.respond(response.data!! as LensCameraInfo)
        else -> call.respond(response.result.httpStatus)
    }
}
