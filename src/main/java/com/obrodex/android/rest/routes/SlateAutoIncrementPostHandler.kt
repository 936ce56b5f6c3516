/*
 * Handles a POST that switches take auto-increment: the body is parsed as a
 * SlateTakeAutoIncrement, its flag is passed to SlateModel.setAutoIncrement, and the client gets
 * NO_CONTENT on success.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.SlateTakeAutoIncrement
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondWithResult
import kotlin.reflect.typeOf

class SlateAutoIncrementPostHandler(private val slateModel: SlateModel) {
    suspend fun handle(context: RoutingContext) {
        try {
            with(context.call) {
                // A null body is turned into the same exception an unparsable body raises, so both
                // cases reach the catch below.
                val postData = receiveNullable<SlateTakeAutoIncrement>() ?: throw CannotTransformContentToTypeException(typeOf<SlateTakeAutoIncrement>())
                slateModel.setAutoIncrement(postData.enabled)
                respondWithResult(RestResult.NO_CONTENT)
            }
        } catch (e: Exception) {
            // Any exception from parsing, from setting the flag or from sending the reply ends as
            // a 400 response.
            context.call.respond(HttpStatusCode.BadRequest)
        }
    }
}
