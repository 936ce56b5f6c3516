/*
 * Serves GET and PUT of an immersive "eye" value for a display named by the displayName path
 * parameter, passing each request to an ImmersiveModel and mapping its answer to an HTTP response.
 * A missing parameter or an unusable body gives 400. A null answer from the model gives 501. A PUT
 * gives 204 if the model returns true and 404 if it returns false.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.models.ImmersiveModel

suspend fun immersiveGet(
    context: RoutingContext,
    immersiveRequests: ImmersiveModel
) {
    val displayName = context.call.parameters["displayName"]
    if (displayName != null) {
        val result = immersiveRequests.onImmersiveEyeRequested(displayName)
        if (result != null) {
            context.call.respond(result)
        } else {
            context.call.respond(HttpStatusCode.NotImplemented)
        }
    } else {
        context.call.respond(HttpStatusCode.BadRequest)
    }
}

suspend fun immersivePut(
    context: RoutingContext,
    immersiveRequests: ImmersiveModel
) {
    try {
        // Reads the body as a flat JSON-style string map, so a body that cannot be parsed that way
        // falls to the catch.
        val body = context.call.receive<Map<String, String>>()
        val eye = body["eye"]
        if (eye != null) {
            val displayName = context.call.parameters["displayName"]
            if (displayName != null) {
                val result = immersiveRequests.onPutImmersiveEye(displayName, eye)
                if (result != null) {
                    if (result) {
                        context.call.respond(HttpStatusCode.NoContent)
                    } else {
                        context.call.respond(HttpStatusCode.NotFound)
                    }
                } else {
                    context.call.respond(HttpStatusCode.NotImplemented)
                }
            } else {
                context.call.respond(HttpStatusCode.BadRequest)
            }
        } else {
            context.call.respond(HttpStatusCode.BadRequest)
        }
    } catch (e: Exception) {
        context.call.respond(HttpStatusCode.BadRequest)
    }
}

/**
 * Answers 501 for every request.
 */
suspend fun immersiveNotImplemented(
    context: RoutingContext
) {
    context.call.respond(HttpStatusCode.NotImplemented)
}
