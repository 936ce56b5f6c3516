/*
 * Merges the model's temperatureFlow and tintFlow and feeds each value to
 * WhiteBalancePublishCollector.emit via collectLatest, so a new temperature or tint cancels an
 * unfinished emit.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal class WhiteBalancePublisher(
    /* synthetic */ private val `$model`: CameraModel,
    /* synthetic */ private val `$property`: EventProperty
) {
    suspend fun run() {
        this.`$model`.run { merge(temperatureFlow, tintFlow) }.collectLatest(WhiteBalancePublishCollector(this.`$model`, this.`$property`)::emit)
    }
}
