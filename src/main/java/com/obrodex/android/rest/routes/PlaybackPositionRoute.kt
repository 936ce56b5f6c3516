/*
 * Handles a seek request. It reads a PlaybackStatus body and, when the player screen is active,
 * moves the media model to that position as a frame number, answering NO_CONTENT through
 * respondResult.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondResult
import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.PlaybackStatus
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.util.reflect.typeInfo

suspend fun playbackPositionRoute(context: RoutingContext, transport : TransportManager){
    try{
        // A missing body is thrown as a conversion failure so it takes the same BadRequest path as
        // an unreadable body.
        val status = context.call.receiveNullable<PlaybackStatus>() ?: throw CannotTransformContentToTypeException(
            typeInfo<PlaybackStatus>().kotlinType!!)
        // Without the player screen showing no seek happens and the client gets NOT_FOUND.
        val result = if(!transport.appState.playerScreenActive.value)
            RestResult.NOT_FOUND
        else {
            transport.mediaModel.setPositionFromFrame(status.position.toLong())
            RestResult.NO_CONTENT
        }
        respondResult(context.call, result)
    } catch (e:Exception){
        // Any exception in the try block, including one raised while seeking, ends here as
        // BadRequest.
        context.call.respond(HttpStatusCode.BadRequest)
    }
}
