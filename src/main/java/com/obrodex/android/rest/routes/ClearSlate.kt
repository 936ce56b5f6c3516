package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondResult

/**
 * Clears the slate fields and answers with [RestResult.NO_CONTENT].
 */
suspend fun RoutingContext.clearSlate(slateRequests: SlateModel) {
    slateRequests.setProjectName("")
    slateRequests.setDirector("")
    // The camera name is only written to settings; the other three also send a slate event.
    slateRequests.setCamera("")
    slateRequests.setCameraOperator("")

    // Sent only after all four setters return.
    call.respondResult(RestResult.NO_CONTENT)
}
