package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal class IsValid17(
    /* synthetic */ private val `$model`: CameraModel,
    /* synthetic */ private val `$property`: EventProperty
) {
    suspend fun run() {
        // collectLatest drops a pending publish when a newer tint arrives, so only the latest is
        // sent.
        this.`$model`.tintFlow.collectLatest(IsValid17Collector(this.`$model`, this.`$property`)::emit)
    }
}
