/*
 * Handles a PUT of the global focus assist config. The body is parsed into FocusAssistGlobal and
 * applied by the model, and the model's result is sent back through respondResult. Any exception
 * becomes a 400.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.models.FocusAssistGlobal

import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

import kotlin.reflect.typeOf

import com.obrodex.android.rest.respondResult

internal suspend fun RoutingContext.putFocusAssistConfigRoute(model: SettingsModel) {
    try {
        // A null body raises the same exception as a failed conversion, so both end in the 400
        // branch.
        val global = call.receiveNullable<FocusAssistGlobal>() ?: throw CannotTransformContentToTypeException(
            typeOf<FocusAssistGlobal>(),
        )
        model.putFocusAssistConfig(global).also {
            call.respondResult(it)
        }
    } catch (e: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
