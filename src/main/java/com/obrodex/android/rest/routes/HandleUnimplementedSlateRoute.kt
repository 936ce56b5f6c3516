/*
 * Route handler that replies with RestResult.NOT_IMPLEMENTED, ignoring the request body and
 * leaving the given SlateModel unused.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.respondResult

suspend fun RoutingContext.handleUnimplementedSlateRoute(slateRequests: SlateModel) {
    call.respondResult(RestResult.NOT_IMPLEMENTED)
}
