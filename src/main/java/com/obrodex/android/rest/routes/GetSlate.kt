/*
 * Looks up the device stream path from the call, asks the slate model for that path's slate data,
 * and sends back either the data or a bare status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import unnamed.SettingsUiUtils

suspend fun RoutingContext.getSlate(slateModel: SlateModel) {
    SettingsUiUtils.getDeviceStreamPath(call)?.let { streamPath ->
        val result = slateModel.requestClipSlateData(streamPath)
        when (result.result) {
            RestResult.OK -> {
                call.respond(result.data!!)
            }
            else -> {
                call.respond(result.result.httpStatus)
            }
        }
    } ?: call.respond(HttpStatusCode.NotFound)
}
