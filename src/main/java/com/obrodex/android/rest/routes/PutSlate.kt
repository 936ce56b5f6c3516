package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.SlateData
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext

/**
 * Applies the received [SlateData] and responds with the result. Any failure while receiving or
 * responding is answered with [HttpStatusCode.BadRequest].
 */
suspend fun RoutingContext.putSlate(slateRequests: SlateModel) {
    try {
        val response = call.receive<SlateData>()
        val (result, data) = slateRequests.onPutSlateData(response)

        if (result == RestResult.OK) {
            call.respond(data!!)
        } else {
            call.respond(result.httpStatus)
        }
    } catch (e: Exception) {
        // This also catches the null assertion above, so an unreadable SlateData body or an OK
        // result without data is answered with BadRequest.
        call.respond(HttpStatusCode.BadRequest)
    }
}
