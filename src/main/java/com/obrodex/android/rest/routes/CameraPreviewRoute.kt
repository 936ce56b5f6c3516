package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.respondRestResult
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/**
 * A class providing a route for setting the camera preview status.
 *
 * @param cameraPreviewRequests An object that implements [CameraPreviewRequests].
 */
class CameraPreviewRoute(private val cameraPreviewRequests: TransportManager) {

    /**
     * Invokes the route.
     *
     * @param context A [RoutingContext] for the request.
     */
    suspend operator fun invoke(context: RoutingContext) {
        try {
            // The body must read as a map; any exception here or in setPausedStatus ends in a 400
            // reply.
            val body = context.call.receive<JsonObject>()
            // A missing or non-string status returns 400 without calling setPausedStatus.
            val status = (body["status"] as? JsonPrimitive)?.takeIf { it.isString }?.content
                ?: return context.call.respond(HttpStatusCode.BadRequest)
            // Any numeric JSON value is accepted and truncated to an Int.
            val timeout = (body["timeout"] as? JsonPrimitive)?.takeUnless { it.isString }?.doubleOrNull?.toInt()

            // timeout is null when absent or not numeric; 2.9 becomes 2.
            context.call.respondRestResult(cameraPreviewRequests.setPausedStatus(status, timeout))
        } catch (e: Exception) {
            context.call.respond(HttpStatusCode.BadRequest)
        }
    }
}
