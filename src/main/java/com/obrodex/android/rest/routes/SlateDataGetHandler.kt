/*
 * Replies to a GET with the last clip's slate data as SlateModel reports it, or with the HTTP
 * status of the reported result code when that code is not OK.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

class SlateDataGetHandler(private val slateModel: SlateModel) {
    suspend fun handle(context: RoutingContext) {
        with(context.call) {
            val result = slateModel.requestLastClipSlateData()
            when (result.result) {
                // An OK result is taken to carry data; if it were null, the !! would throw.
                RestResult.OK -> respond(result.data!!)
                else -> respond(result.result.httpStatus)
            }
        }
    }
}
