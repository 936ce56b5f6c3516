/*
 * Chooses the active lens. The body is read as an ActiveLensRequest, its id is passed to the
 * camera model, and the model's result is sent back.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondRestResult
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.models.ActiveLensRequest
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf

suspend fun receiveLensRequest(context: RoutingContext, lensRequests: CameraModel) {
    val call = context.call
    try {
        val restVersion =
            call.receiveNullable<ActiveLensRequest>()
                ?: throw CannotTransformContentToTypeException(typeOf<ActiveLensRequest>())
        val restResult = lensRequests.setActiveLens(lensId = restVersion.id)

        call.respondRestResult(restResult)
    } catch (ex: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
