/*
 * Reads a RecordStatus from the request body, passes it to TransportManager.triggerRecord, and
 * writes the returned RestResult back through respondRestResult. A body that cannot be read never
 * reaches the client as an error; it becomes a default status instead.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.models.RecordStatus
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf
import com.obrodex.android.rest.respondRestResult

internal suspend fun RoutingContext.transportRecordRoute(transportRequests: TransportManager) {
    try {
        val recordStatus: RecordStatus = try {
            // Throwing on a null body sends an empty request into the same fallback as one that
            // fails to parse.
            call.receiveNullable<RecordStatus>() ?: throw CannotTransformContentToTypeException(
                typeOf<RecordStatus>()
            )
        } catch (e: Exception) {
            // A missing or unreadable body falls back to RecordStatus(true)
            RecordStatus(true)
        }

        call.respondRestResult((transportRequests as TransportManager).triggerRecord(recordStatus))
    } catch (e: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
