/*
 * Switches the camera model's white balance back to automatic, then replies through respondResult
 * with RestResult.NO_CONTENT. The model is changed before the reply is sent.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.rest.RestResult
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.respondResult

suspend fun RoutingContext.resetWhiteBalanceResponse(videoRequests: CameraModel) {
    videoRequests.setWhiteBalanceState(WhiteBalanceState.AUTO)
    val result = RestResult.NO_CONTENT
    call.respondResult(result)
}
