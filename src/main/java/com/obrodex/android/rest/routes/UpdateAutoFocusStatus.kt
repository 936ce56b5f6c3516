/*
 * Reads an auto-focus status from the request body and passes its enabled flag to the camera
 * model's setHdrEnabled, answering with no content on success.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.respondResult
import com.obrodex.android.rest.models.AutoFocusStatus
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.util.reflect.typeInfo

suspend fun RoutingContext.updateAutoFocusStatus(
    lensRequests: CameraModel
) {
    try {
        // A missing body yields null, which is turned into a conversion exception so that it ends
        // in the same Bad Request reply as a body that cannot be parsed.
        val data = call.receiveNullable<AutoFocusStatus>()
            ?: throw CannotTransformContentToTypeException(
                typeInfo<AutoFocusStatus>().kotlinType!!
            )
        val enabled = data.enabled
        val mode = data.mode
        lensRequests.setHdrEnabled(enabled)
        //TODO: Set mode
        call.respondResult(RestResult.NO_CONTENT)
    } catch (ex: Exception) {
        // Any exception is answered with 400 Bad Request, including one from setHdrEnabled or
        // respondResult.
        call.respond(HttpStatusCode.BadRequest)
    }
}
