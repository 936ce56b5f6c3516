package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.routing.RoutingContext
import unnamed.SlateRequests
import unnamed.respondResult

/**
 * Answers NOT_IMPLEMENTED for every call, exactly as handleUnimplementedSlateRoute does.
 */
suspend fun RoutingContext.handleUnimplementedSlateRouteAlt(slateRequests: SlateRequests) {
    call.respondResult(RestResult.NOT_IMPLEMENTED)
}
