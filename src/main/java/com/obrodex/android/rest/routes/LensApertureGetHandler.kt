/*
 * Answers a request with the lens's current aperture, or with only the HTTP status of a non-OK
 * result.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.LensAperture
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.getLensAperture(lensRequests: CameraModel) {
    val result = lensRequests.currentAperture()

    // An OK result must carry data here, since !! throws on null.
    if (result.result == RestResult.OK) call.respond<LensAperture>(result.data!!)
    else call.respond(result.result.httpStatus)
}
