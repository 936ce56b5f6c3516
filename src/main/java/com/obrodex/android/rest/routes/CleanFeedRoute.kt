/*
 * Looks up a CleanFeed by the displayName path parameter through the SettingsModel and responds
 * with it, or with the result's HTTP status on failure.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.CleanFeed
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.cleanFeedRoute(monitoringRequests: SettingsModel) {
	// A missing parameter is answered with 404 and ends the request early.
	val displayName = call.parameters["displayName"] ?: run {
		call.respond(HttpStatusCode.NotFound)
		return
	}

	val cfResult = monitoringRequests.getCleanFeed(displayName)
	val responseData = when (cfResult.result) {
		RestResult.OK -> cfResult.data as CleanFeed
		else -> {
			call.respond(cfResult.result.httpStatus)
			return
		}
	}
	call.respond(responseData)
}
