/*
 * Handles a record trigger request by parsing a RecordStatus body, passing it to the transport
 * manager and answering with the result it returns.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondResult
import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.models.RecordStatus
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.util.reflect.typeInfo

suspend fun recordTriggerRoute(context: RoutingContext, transport: TransportManager){
    val status = try {
        // A null body is thrown as a conversion failure so the catch below handles it like
        // malformed content.
        context.call.receiveNullable<RecordStatus>() ?: throw CannotTransformContentToTypeException(
            typeInfo<RecordStatus>().kotlinType!!)
    } catch (e: Exception) {
        // Any failure while reading the body answers BadRequest.
        context.call.respond(HttpStatusCode.BadRequest)
        // Returning here keeps triggerRecord from running without a parsed status.
        return
    }
    respondResult(context.call, transport.triggerRecord(status))
}
