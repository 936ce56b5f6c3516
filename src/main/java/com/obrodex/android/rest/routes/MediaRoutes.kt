package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.StorageModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.WorkingSetIndex
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * GET /media/workingset: the media devices that clips can be recorded to.
 */
suspend fun RoutingContext.respondMediaWorkingset(mediaRequests: StorageModel) {
    val outcome = mediaRequests.getMediaWorkingset()
    when (outcome.result) {
        RestResult.OK -> call.respond(outcome.value!!)
        else -> call.respond(outcome.result.httpStatus)
    }
}

/**
 * GET /media/active: the working set index and name of the device recorded to.
 */
suspend fun RoutingContext.respondActiveMedia(mediaRequests: StorageModel) {
    val outcome = mediaRequests.getStatus()
    when (outcome.result) {
        RestResult.OK -> call.respond(outcome.value!!)
        else -> call.respond(outcome.result.httpStatus)
    }
}

/**
 * PUT /media/active: switches recording to the device with the given working set index. A body
 * without a readable index is a bad request.
 */
suspend fun RoutingContext.putActiveMedia(mediaRequests: StorageModel) {
    try {
        val index = call.receive<WorkingSetIndex>().workingsetIndex
        call.respond(mediaRequests.onPutActiveMediaDevice(index).httpStatus)
    } catch (e: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}

/**
 * The media routes that the app does not offer (slots, device details and formatting).
 */
suspend fun RoutingContext.mediaNotImplemented() {
    call.respond(RestResult.NOT_IMPLEMENTED.httpStatus)
}
