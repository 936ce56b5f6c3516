package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.utils.entity.LiveStreamService
import unnamed.toLiveStreamService

/** The live-stream services the settings store (the built-in presets and the imported ones). */
internal fun LiveStreamModel.storedServices(): List<LiveStreamService> =
    settings.liveStreamServices.value.map { it.toLiveStreamService() }

/** The live-stream service selected in the settings. */
internal fun LiveStreamModel.activeService(): LiveStreamService =
    settings.selectedLiveStreamService.value
