/*
 * Lists, as CodecFormat objects, every Codec whose MIME type MediaCodecUtils reports an encoder
 * for.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.models.CodecFormat
import com.obrodex.android.utils.entity.Codec
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond
import unnamed.MediaCodecUtils
import com.obrodex.android.settings.model.mimeType

/**
 * Provides JSON array of codec formats supported by camera
 */
suspend fun RoutingContext.respondCodecFormats(systemRequests: CameraModel) {
    // Codec order is kept; without any matching encoder the reply is an empty array.
    val mimeTypes = Codec.entries.filter { MediaCodecUtils.hasEncoderFor(it.mimeType) }
    // Each entry pairs the constant's name with its MIME type.
    val codecFormats = mimeTypes.map { CodecFormat(it.name, it.mimeType) }
    call.respond(codecFormats)
}
