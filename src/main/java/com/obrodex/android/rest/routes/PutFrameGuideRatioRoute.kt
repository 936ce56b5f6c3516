/*
 * Handles a PUT that sets the frame guide ratio from the "ratio" entry of a string map body, then
 * replies with the model's result.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel

import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

import kotlin.reflect.typeOf

import com.obrodex.android.rest.respondResult

internal suspend fun RoutingContext.putFrameGuideRatioRoute(model: SettingsModel) {
    try {
        val body = call.receiveNullable<Map<String, String>>() ?: throw CannotTransformContentToTypeException(
            typeOf<Map<String, String>>(),
        )
        // A body such as {"mode":"x"} has no ratio key, so it gets a 400 and returns before the
        // model is called.
        val ratio = body["ratio"] ?: run {
            call.respond(HttpStatusCode.BadRequest)
            return
        }
        model.putFrameGuideRatio(ratio).also {
            call.respondResult(it)
        }
    } catch (e: Exception) {
        // A body that is not a string map, or an exception from the model, also ends in a 400.
        call.respond(HttpStatusCode.BadRequest)
    }
}
