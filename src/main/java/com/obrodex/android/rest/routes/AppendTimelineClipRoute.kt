/*
 * Handles a request that adds a clip to the timeline. The JSON body is read as a TimelineClip and
 * passed to the media model's appendToTimeline. The returned result is answered with its HTTP
 * status alone. An unreadable body and any thrown failure both give 400.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.models.TimelineClip
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.util.reflect.typeInfo
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.respondWithResult

internal class AppendTimelineClipRoute(
    private val timelineRequests: MediaModel,
) {
    suspend operator fun invoke(context: RoutingContext) {
        try {
            // Errors that receiveNullable raises while reading the body also go to the catch.
            val clip =
                with(context) {
                    // A null body becomes an exception so the catch below answers it with 400.
                    call.receiveNullable<TimelineClip>()
                        ?: throw CannotTransformContentToTypeException(typeInfo<TimelineClip>().kotlinType!!)
                }

            // The one-argument respondWithResult sends no body, so even an OK result goes out as a
            // bare 200.
            context.call.respondWithResult(
                timelineRequests.appendToTimeline(
                    clip,
                ),
            )
        } catch (_: Exception) {
            // Any exception, including failures from appendToTimeline, is answered with 400 Bad
            // Request.
            context.call.respond(HttpStatusCode.BadRequest)
        }
    }
}
