/*
 * Waits for network connectivity before turning streaming on, answering NO_CONTENT on success and
 * BAD_REQUEST otherwise.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.RestResult
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class StartStreamingWaitTask (
    val model: LiveStreamModel
) {
    suspend fun run() : RestResult {
        // Poll up to 30 times, 100 ms apart
        var attempt = 0
        // At most 30 waits of 100 ms, about 3 seconds; if already connected, there is no wait.
        while (!model.manager.networkState.isConnected && attempt < 30) {
            delay(100.toDuration(DurationUnit.MILLISECONDS))
            attempt++
        }
        // Reads connectivity again rather than trusting the loop, so the final state decides.
        return if (model.manager.networkState.isConnected) {
            model.setStreaming(true)
            RestResult.NO_CONTENT
        } else {
            RestResult.BAD_REQUEST
        }
    }
}
