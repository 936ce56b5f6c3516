/*
 * Sets one next-clip slate value named by three path parameters, reads that value from the JSON
 * body, and sends back the model's result.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondResult
import com.obrodex.android.camera.model.SlateModel
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

suspend fun RoutingContext.putSlateProperty(slateModel: SlateModel) {
    try {
        val target = call.parameters["target"] ?: run {
            call.respond(HttpStatusCode.BadRequest); return
        }
        val category = call.parameters["category"] ?: run {
            call.respond(HttpStatusCode.BadRequest); return
        }
        val property = call.parameters["property"] ?: run {
            call.respond(HttpStatusCode.BadRequest); return
        }
        val body = call.receive<JsonObject>()
        // The body must hold a key equal to the property name.
        val value = body[property] ?: run {
            call.respond(HttpStatusCode.BadRequest); return
        }
        // An object or array throws here and ends as 400, while content gives raw text, so 5 and
        // "5" both pass as 5.
        val jsonValue = value.jsonPrimitive.content
        val response = slateModel.putNextClipValue(target, category, property, jsonValue)
        respondResult(call, response)
    } catch (e: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
