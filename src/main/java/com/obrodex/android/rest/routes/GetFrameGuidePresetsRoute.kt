package com.obrodex.android.rest.routes


import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.FrameGuidePresets

import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

import com.obrodex.android.utils.entity.EftAspectRatio

internal suspend fun RoutingContext.getFrameGuidePresetsRoute() {
    // Presets hold only each aspect ratio's label, kept in the order of the entries.
    val presets = EftAspectRatio.entries.map { it.label }.let { FrameGuidePresets(it) }
    val result = RestResult.OK
    when (result) {
        RestResult.OK -> call.respond(presets)
        else -> call.respond(result.httpStatus)
    }
}
