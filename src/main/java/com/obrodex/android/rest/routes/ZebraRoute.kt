/*
 * Applies zebra highlight settings from the request body to the SettingsModel and answers
 * NO_CONTENT, or 400 Bad Request if reading or applying throws.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.ZebraSettings
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf
import com.obrodex.android.rest.respondResult

suspend fun RoutingContext.zebraRoute(monitoringRequests: SettingsModel) {
	try {
		// An empty body is turned into an exception, so it also ends up in the 400 reply below.
		val zebraSettings = call.receiveNullable<ZebraSettings>() ?: throw CannotTransformContentToTypeException(
			typeOf<ZebraSettings>())

		zebraSettings.highlight?.let {
			// Enabled and level are applied in separate setZebra calls, each with nulls in the
			// other positions; a missing highlight or field skips its call.
			it.enabled?.let { en -> monitoringRequests.settings.setZebra(en, null, null) }
			it.level?.let { level -> monitoringRequests.settings.setZebra(null, level.toInt().toFloat(), null) }
		}
		call.respondResult(RestResult.NO_CONTENT)
		return
	} catch (e: Exception) {
		// Any failure while reading or applying the settings is reported as a bad request
	}
	call.respond(HttpStatusCode.BadRequest)
}
