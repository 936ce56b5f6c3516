/*
 * Collects the model's tintFlow with collectLatest, passing each tint to
 * WhiteBalanceTintPublishCollector.emit; a newer tint cancels an emit that has not finished.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal class WhiteBalanceTintPublisher(
    /* synthetic */ private val `$model`: CameraModel,
    /* synthetic */ private val `$property`: EventProperty
) {
    suspend fun run() {
        this.`$model`.tintFlow.collectLatest(WhiteBalanceTintPublishCollector(this.`$model`, this.`$property`)::emit)
    }
}
