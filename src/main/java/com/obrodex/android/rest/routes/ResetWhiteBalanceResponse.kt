package com.obrodex.android.rest.routes

import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.rest.RestResult
import io.ktor.server.routing.RoutingContext
import unnamed.VideoRequests
import unnamed.respondResult

suspend fun RoutingContext.resetWhiteBalanceResponse(videoRequests: VideoRequests) {
    // Reset switches the state to AUTO, then always answers with NO_CONTENT.
    videoRequests.setWhiteBalanceState(WhiteBalanceState.AUTO)
    val result = RestResult.NO_CONTENT
    call.respondResult(result)
}
