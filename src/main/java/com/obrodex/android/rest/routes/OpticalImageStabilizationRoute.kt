/*
 * Returns the optical image stabilization state from the camera model as the response body on OK,
 * and otherwise responds with just the status code that the result maps to.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.OpticalImageStabilization
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.respondOpticalImageStabilization(cameraModel: CameraModel) {
    val response = cameraModel.getOpticalImageStabilizationResponse()
    when (response.result) {
        // The data is cast without a check, so OK must carry an OpticalImageStabilization.
        RestResult.OK -> call.respond(response.data!! as OpticalImageStabilization)
        else -> call.respond(response.result.httpStatus)
    }
}
