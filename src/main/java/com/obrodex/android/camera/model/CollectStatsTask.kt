/*
 * Re-sends the static stats event when bitrate, uptime or the enabled setting emits. The three
 * flows are merged, the first two merged values are skipped, and each later value restarts
 * EmitStaticStatsTask.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

internal class CollectStatsTask (
    val model: LiveStreamModel,
    val property: EventProperty
) {
    suspend fun run() {
        merge(
            model.bitrateFlow,
            model.uptimeFlow,
            model.settings.enabledFlow
        ).drop(2).collectLatest {
            EmitStaticStatsTask(model, property).run()
        }
    }
}
