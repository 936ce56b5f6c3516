/*
 * Answers each call it is invoked with by sending RestResult.NOT_IMPLEMENTED through
 * respondWithResult, without reading the request body.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondWithResult

class VideoRoutesNotImplementedHandler(private val videoRequests: CameraModel) {
    suspend operator fun invoke(context: RoutingContext) {
        context.call.run {
            respondWithResult(RestResult.NOT_IMPLEMENTED)
        }
    }
}
