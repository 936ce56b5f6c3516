/*
 * Collects the model's tintRangeFlow with collectLatest and hands each range to
 * WhiteBalanceTintRangePublishCollector.emit; run stays suspended while that flow is being
 * collected.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal class WhiteBalanceTintRangePublisher(
    /* synthetic */ private val `$model`: CameraModel,
    /* synthetic */ private val `$property`: EventProperty
) {
    suspend fun run() {
        this.`$model`.tintRangeFlow.collectLatest(WhiteBalanceTintRangePublishCollector(this.`$model`, this.`$property`)::emit)
    }
}
