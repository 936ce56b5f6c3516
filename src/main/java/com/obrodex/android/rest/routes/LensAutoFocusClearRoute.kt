/*
 * Passes null to the camera model's setZoomCenter and replies with a no-content result, without
 * reading the request body.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.noContentResponse
import io.ktor.server.routing.RoutingContext

internal suspend inline fun RoutingContext.handleLensAutoFocusClear(lensRequests: CameraModel) = with(call) {
    lensRequests.setZoomCenter(null)
    noContentResponse(RestResult.NO_CONTENT)
}
