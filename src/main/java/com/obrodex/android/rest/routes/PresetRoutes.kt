/*
 * Exposes preset management over HTTP with Ktor: listing, uploading, downloading and deleting
 * presets, creating one by name, and reading or setting the active preset. Each handler validates
 * its path parameter or header, makes a single PresetsModel call and turns the outcome into the
 * response. Handlers whose model call returns a response object send its data when the result is
 * OK and otherwise that result's httpStatus. The rest hand the result to respondResult, and a
 * missing name or header yields 400 before the model is called.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondResult
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.ActivePreset
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.header
import io.ktor.server.response.respond
import io.ktor.server.response.respondOutputStream
import io.ktor.server.routing.Routing
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlin.reflect.typeOf
import com.obrodex.android.camera.model.PresetsModel

// Preset routes under the API root, as PresetRoutes (the route builder) serves them under "/presets".
private const val PRESET_LIST_URL = "/control/api/v1/presets"
private const val ACTIVE_PRESET_URL = "/control/api/v1/presets/active"
private const val PRESET_FILE_URL = "/control/api/v1/presets/{presetName}"

/**
 * Ktor ranks a constant segment above a parameter, so GET and PUT on .../presets/active reach the
 * active-preset handlers; DELETE on that path matches {presetName} with the name "active".
 */
internal fun Routing.presetRoutes(presetsRequests: PresetsModel) = with(presetsRequests) {
    get(PRESET_LIST_URL) { respondPresetList(presetsRequests) }
    post(PRESET_LIST_URL) { postPreset(presetsRequests) }

    get(ACTIVE_PRESET_URL) { respondActivePreset(presetsRequests) }
    put(ACTIVE_PRESET_URL) { putActivePreset(presetsRequests) }

    get(PRESET_FILE_URL) { getPresetFile(presetsRequests) }
    put(PRESET_FILE_URL) { putNewPreset(presetsRequests) }
    delete(PRESET_FILE_URL) { deletePreset(presetsRequests) }
}

internal suspend fun RoutingContext.respondPresetList(presets: PresetsModel) {
    val response = presets.onPresetListRequested()
    when (response.result) {
        RestResult.OK -> {
            // An OK response must carry data; the !! throws if it is null.
            call.respond(response.data!!)
        }

        else -> {
            call.respond(response.result.httpStatus)
        }
    }
}

internal suspend fun RoutingContext.postPreset(presets: PresetsModel) {
    val contentDispositionHeader = call.request.headers[HttpHeaders.ContentDisposition]
    if (contentDispositionHeader == null) {
        call.respond(HttpStatusCode.BadRequest)
        return
    }

    // For `attachment; filename="studio.bmcpreset"` the capture group yields studio.bmcpreset;
    // surrounding quotes are optional in the pattern.
    val filename = "filename=\"?([^\"]+)\"?".toRegex().find(contentDispositionHeader)?.groupValues?.getOrNull(1)
    if (filename == null) {
        call.respond(HttpStatusCode.BadRequest)
        return
    }

    // The preset is named after the uploaded file, without its extension
    val presetName = filename.substringBeforeLast(".")
    // The body is read as a channel and adapted to a blocking InputStream for the model; a missing
    // body throws here, and nothing in this handler catches it.
    val byteReadChannel = call.receiveNullable<ByteReadChannel>() ?: throw CannotTransformContentToTypeException(typeOf<ByteReadChannel>())
    val inputStream = byteReadChannel.toInputStream()
    // For studio.v2.bmcpreset only the last extension is stripped, giving studio.v2; a filename
    // without a dot is used whole.
    val response = presets.onPostPreset(inputStream, presetName)
    when (response.result) {
        RestResult.OK -> {
            call.respond(response.data!!)
        }

        else -> {
            call.respond(response.result.httpStatus)
        }
    }
}

internal suspend fun RoutingContext.respondActivePreset(presets: PresetsModel) {
    val response = presets.activePresetResponse()
    when (response.result) {
        RestResult.OK -> {
            call.respond(response.data!!)
        }

        else -> {
            call.respond(response.result.httpStatus)
        }
    }
}

internal suspend fun RoutingContext.putActivePreset(presets: PresetsModel) {
    // Any exception raised here becomes 400: a malformed or empty body, or a failure inside
    // onPutActivePreset or respondResult.
    try {
        val body = call.receiveNullable<ActivePreset>() ?: throw CannotTransformContentToTypeException(typeOf<ActivePreset>())
        val result = presets.onPutActivePreset(body.preset)
        call.respondResult(result)
    } catch (e: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}

internal suspend fun RoutingContext.getPresetFile(presets: PresetsModel) {
    val presetName = call.parameters["presetName"]
    if (presetName == null) {
        call.respond(HttpStatusCode.BadRequest)
        return
    }

    val inputStream = presets.onPresetContentRequested(presetName)
    if (inputStream != null)  {
        // The download name appends .bmcpreset, so preset studio downloads as studio.bmcpreset,
        // the reverse of the extension stripping in postPreset.
        call.response.header(HttpHeaders.ContentDisposition, "attachment; filename=\"$presetName.bmcpreset\"")
        call.respondOutputStream(contentType = ContentType.Application.OctetStream) {
            // The stream is copied into the response body as it is written, and use closes it even
            // if copying fails.
            inputStream.use {
                it.copyTo(this)
            }
        }
    } else {
        call.respond(HttpStatusCode.NotFound)
    }
}

internal suspend fun RoutingContext.putNewPreset(presets: PresetsModel) {
    val presetName = call.parameters["presetName"]
    if (presetName == null) {
        call.respond(HttpStatusCode.BadRequest)
        return
    }
    // No body is read; the model receives only the name from the path.
    val result = presets.onPutNewPreset(presetName)
    call.respondResult(result)
}

internal suspend fun RoutingContext.deletePreset(presets: PresetsModel) {
    val presetName = call.parameters["presetName"]
    if (presetName == null) {
        call.respond(HttpStatusCode.BadRequest)
        return
    }
    val result = presets.onDeletePresetRequested(presetName)
    call.respondResult(result)
}
