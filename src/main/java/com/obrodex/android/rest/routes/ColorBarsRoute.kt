/*
 * Ktor handler that always answers with a ColorBars body marked disabled and never reads the
 * TransportManager it receives.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.ColorBars
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

@Suppress("FunctionName")
suspend fun RoutingContext.colorBarsRoute(cameraPreviewRequests: TransportManager) {
    val result = RestResult.OK

    val colorBars = ColorBars(
        enabled = false
    )

    // Because result is always OK, only the ColorBars body is sent.
    when(result) {
        RestResult.OK -> call.respond(colorBars)
        else -> call.respond(result.httpStatus)
    }
}
