/*
 * Second slate route handler that answers every call with RestResult.NOT_IMPLEMENTED and never
 * reads or changes the SlateModel.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.respondResult

suspend fun RoutingContext.handleUnimplementedSlateRouteAlt(slateRequests: SlateModel) {
    call.respondResult(RestResult.NOT_IMPLEMENTED)
}
