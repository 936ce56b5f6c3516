package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.routing.RoutingContext
import unnamed.SlateRequests
import unnamed.respondResult

/**
 * Always responds NOT_IMPLEMENTED without reading the request body or calling slateRequests.
 */
suspend fun RoutingContext.handleUnimplementedSlateRoute(slateRequests: SlateRequests) {
    call.respondResult(RestResult.NOT_IMPLEMENTED)
}
