/*
 * Collects the model's valueFlow with collectLatest, handing each value to the emit of an
 * IsValid14Collector built from the same model and property.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal class IsValid14(
    /* synthetic */ private val `$model`: CameraModel,
    /* synthetic */ private val `$property`: EventProperty
) {
    suspend fun run() {
        this.`$model`.valueFlow.collectLatest(IsValid14Collector(this.`$model`, this.`$property`)::emit)
    }
}
