/*
 * Reports the auto-focus target as the normalized point taken from the camera model's current
 * reticle state.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AutoFocusTarget
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.respondAutoFocusTarget(
    lensRequests: CameraModel
) {

    // Reads the flow's current value once, with no collecting; when no point is set, each axis
    // falls back to 0.5, so a null point gives x 0.5, y 0.5.
    val normPoint = lensRequests.reticleStateFlow.value.normPoint
    val result = RestResult.OK
    val name = AutoFocusTarget(
        normPoint?.x ?: 0.5f,
        normPoint?.y ?: 0.5f
    )
    when (result) {
        RestResult.OK -> call.respond(name)
        else -> call.respond(result.httpStatus)
    }

}
