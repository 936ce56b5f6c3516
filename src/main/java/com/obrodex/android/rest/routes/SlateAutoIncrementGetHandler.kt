/*
 * Answers a GET with the slate's current take auto-increment flag, read from the shared SlateModel
 * and wrapped in a SlateTakeAutoIncrement body; the result code is set to OK, so the body is what
 * gets sent.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.SlateTakeAutoIncrement
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

class SlateAutoIncrementGetHandler(private val slateModel: SlateModel) {
    suspend fun handle(context: RoutingContext) {
        with(context.call) {
            val result = RestResult.OK
            // The flag is read once per request, so the reply shows its value at that moment only.
            val returnData = SlateTakeAutoIncrement(enabled = slateModel.slateState.autoIncrement.value)
            when (result) {
                RestResult.OK -> respond(returnData)
                else -> respond(result.httpStatus)
            }
        }
    }
}
