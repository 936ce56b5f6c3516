/*
 * Answers every program-feed request with OK and a ProgramFeedDisplay built from the constant
 * false, without reading the request or the transport manager.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondWithResult
import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.ProgramFeedDisplay
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.programFeedRoute(cameraPreviewRequests: TransportManager) {
    call.respondWithResult(RestResult.OK, ProgramFeedDisplay(false))
}
