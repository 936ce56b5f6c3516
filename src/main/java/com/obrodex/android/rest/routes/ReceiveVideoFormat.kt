/*
 * Turns the JSON body into a VideoFormat, applies it with updateVideoFormat on the camera model
 * and replies with the outcome; a thrown exception of any kind yields 400.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.models.VideoFormat
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond
import io.ktor.util.reflect.typeInfo
import com.obrodex.android.rest.respondRestResult

/**
 * Receives JSON video format and updates app
 */
suspend fun RoutingContext.receiveVideoFormat(systemRequests: CameraModel) {
    try {
        val videoFormat: VideoFormat? = call.receiveNullable()

        if (videoFormat != null) {
            // Errors from this update or from respondRestResult are caught below and also answered
            // with 400.
            val result = systemRequests.updateVideoFormat(videoFormat)
            call.respondRestResult(result)

        } else {
            // A null body is raised as an exception so the catch answers it with 400 too.
            throw CannotTransformContentToTypeException(typeInfo<VideoFormat>().kotlinType!!)
        }
    } catch (ex: Exception) {
        // For example, if JSON is invalid or fields are missing
        call.respond(HttpStatusCode.BadRequest)
    }
}
