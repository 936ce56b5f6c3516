package com.obrodex.android.rest.routes

import android.util.Range

import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.FrameGuidePresets

import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

import unnamed.FrameGuideRanges
import unnamed.aspectRatios

internal suspend fun RoutingContext.getFrameGuidePresetsRoute() {
    // The range holder is read before the aspect ratios are listed.
    val range: Range<*> = FrameGuideRanges.range
    // Presets hold only each aspect ratio's label, kept in the order aspectRatios() returns them.
    val presets = aspectRatios().map { it.label }.let { FrameGuidePresets(it) }
    val result = RestResult.OK
    when (result) {
        RestResult.OK -> call.respond(presets)
        else -> call.respond(result.httpStatus)
    }
}
