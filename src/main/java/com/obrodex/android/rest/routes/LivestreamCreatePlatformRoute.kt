/*
 * Registers a custom livestream service. It reads an ActivePlatform request body and passes its
 * platform, key, passphrase and quality to LiveStreamModel.addCustomService. The Boolean result
 * becomes NO_CONTENT or BAD_REQUEST and is sent through respondResult.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondResult
import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.ActivePlatform
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.util.reflect.typeInfo

internal suspend fun RoutingContext.createPlatform(
    liveStreamRequests: LiveStreamModel,
) {
    try {
        // A missing body raises the same exception type as a body that cannot be decoded, so both
        // cases end in the catch below.
        val platform = call.receiveNullable<ActivePlatform>()
            ?: throw CannotTransformContentToTypeException(typeInfo<ActivePlatform>().kotlinType!!)
        val result = if (
            liveStreamRequests.addCustomService(
                platform.platform,
                platform.key,
                platform.passphrase,
                platform.quality,
            )
        ) {
            RestResult.NO_CONTENT
        } else {
            RestResult.BAD_REQUEST
        }
        respondResult(call, result)
    } catch (e: Exception) {
        // Any exception thrown inside the try ends here as a bare 400, including one from
        // addCustomService.
        call.respond(HttpStatusCode.BadRequest)
    }
}
