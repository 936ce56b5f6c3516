/*
 * Builds a ProductInfo from the model's device name and app version plus a fixed product name and
 * sends it as the reply.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.models.ProductInfo
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond

/**
 * Provides a JSON product summary
 */
suspend fun RoutingContext.respondProductInfo(systemRequests: CameraModel) {
    // The device name's current value is read per request.
    val productInfo = ProductInfo(
            deviceName = systemRequests.deviceName.value,
            productName = "Example Camera (Android)",
            softwareVersion = systemRequests.appVersion
    )

    call.respond(productInfo)
}
