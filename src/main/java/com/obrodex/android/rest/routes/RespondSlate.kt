package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Responds with the clip slate data, or with the status of a failed request.
 */
suspend fun RoutingContext.respondSlate(slateRequests: SlateModel) {
    val (result, data) = slateRequests.buildClipSlateData()
    if (result == RestResult.OK) {
        // An OK result must carry data; a null here throws, because nothing in this function
        // catches it.
        call.respond(data!!)
    } else {
        call.respond(result.httpStatus)
    }
}
