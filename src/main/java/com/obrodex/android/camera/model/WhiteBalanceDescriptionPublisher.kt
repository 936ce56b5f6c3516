/*
 * Merges whiteBalanceRangeFlow and tintRangeFlow from the model, so a change to either range
 * reaches WhiteBalanceDescriptionPublishCollector.emit; collectLatest cancels an emit still
 * running when the next range arrives.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal class WhiteBalanceDescriptionPublisher(
    /* synthetic */ private val `$model`: CameraModel,
    /* synthetic */ private val `$property`: EventProperty
) {
    suspend fun run() {
        this.`$model`.run { merge(whiteBalanceRangeFlow, tintRangeFlow) }.collectLatest(WhiteBalanceDescriptionPublishCollector(this.`$model`, this.`$property`)::emit)
    }
}
