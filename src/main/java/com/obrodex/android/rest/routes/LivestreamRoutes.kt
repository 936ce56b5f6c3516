/*
 * Ktor route handlers that take a filename path parameter and pass it, with the request text for
 * uploads, to LiveStreamModel to store or delete a custom platform file, then answer with the
 * model's result.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondRestResult

/**
 * Upload custom platform file route
 */
suspend fun RoutingContext.uploadLivestreamFile(liveStreamRequests: LiveStreamModel) {
    val fileName = call.parameters["filename"]
    // A missing filename gets 400 here, while the delete route answers the same case with 404.
    if (fileName == null) {
        call.respond(HttpStatusCode.BadRequest)
        return
    }
    // Respond with bad request upon an exception occurring during the requested operation
    try {
        val body = call.receiveText()
        val restResult = liveStreamRequests.putCustomPlatform(fileName, body)
        call.respondRestResult(restResult)
    } catch (exception: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}

/**
 * Delete custom platform file route
 */
suspend fun RoutingContext.deleteLivestreamFile(liveStreamRequests: LiveStreamModel) {
    val fileName = call.parameters["filename"]
    if (fileName == null) {
        call.respond(HttpStatusCode.NotFound)
        return
    }
    // The filename goes to the model unchanged, and no request body is read.
    val restResult = liveStreamRequests.deleteCustomService(fileName)
    call.respondRestResult(restResult)
}
