/*
 * Looks up one stored livestream service by the platformName path parameter and returns its
 * settings as a LiveStreamPlatformConf. A missing parameter gives 400 at once. An unknown name
 * gives 404 through a RestOutcome with a null value. A match is copied from the service, its
 * servers and its profiles.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.rest.RestOutcome
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.LiveStreamPlatformConf
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.respondPlatformDetail(
    liveStreamRequests: LiveStreamModel,
) {
    val platformName = call.parameters["platformName"] ?: run {
        call.respond(HttpStatusCode.BadRequest)
        return
    }
    // If more than one stored service has the same display name, firstOrNull returns the first one
    // in storedServices order.
    val services = liveStreamRequests.storedServices()
    // Find the Livestream Platform from its name
    val foundService = services.firstOrNull { service ->
        service.getDisplayName() == platformName
    }
    val outcome = if (foundService != null) {
        // Only each server's name is copied; url and group are sent as empty strings.
        val servers = foundService.servers.map { server ->
            LiveStreamPlatformConf.LiveStreamServer(
                server = server.name,
                url = "",
                group = "",
            )
        }
        // Each profile keeps its name and low-latency flag, but configs is always an empty list.
        val profiles = foundService.profiles.map { profile ->
            LiveStreamPlatformConf.LiveStreamProfile(
                profile = profile.name,
                lowLatency = profile.lowLatency,
                configs = listOf(),
            )
        }
        // The first credential field is always empty; only the service's secondaryKey is passed
        // on.
        val credentials = LiveStreamPlatformConf.LiveStreamCredentials("", foundService.secondaryKey)
        val livestreamPlatformConf = LiveStreamPlatformConf(
            platform = foundService.getDisplayName(),
            key = foundService.streamKey,
            servers = servers,
            profiles = profiles,
            defaultProfile = foundService.defaultProfileName ?: "",
            credentials = credentials,
            customizableUrlEnabled = false,
        )
        RestOutcome(RestResult.OK, livestreamPlatformConf)
    } else {
        RestOutcome(RestResult.NOT_FOUND, null)
    }
    val result = outcome.result
    when (result) {
        // The cast is valid because only the OK branch above stores a non-null
        // LiveStreamPlatformConf in the outcome.
        RestResult.OK -> call.respond(outcome.value as LiveStreamPlatformConf)
        else -> call.respond(result.httpStatus)
    }
}
