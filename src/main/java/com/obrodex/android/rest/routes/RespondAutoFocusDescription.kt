/*
 * Always answers with the same auto-focus description: supported is true and the modes are OneShot
 * and Continuous, whatever state the camera model is in.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AutoFocusDescription
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.respondAutoFocusDescription(
    lensRequests: CameraModel
) {
    // Because the result is set to OK, the description is always sent as the response body.
    val result = RestResult.OK
    val name = AutoFocusDescription(
        true,
        listOf("OneShot", "Continuous")
    )
    when (result) {
        RestResult.OK -> call.respond(name)
        else -> call.respond(result.httpStatus)
    }
}
