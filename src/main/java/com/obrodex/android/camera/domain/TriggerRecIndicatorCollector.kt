/*
 * Sends every trigger indicator value, the first included, to a new handler; collectLatest cancels
 * one still running.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TriggerRecIndicatorCollector(private val session: VideoSession) {
    suspend operator fun invoke(scope: CoroutineScope) {
        session.settings.triggerRecIndicator.collectLatest { indicator ->
            TriggerRecIndicatorHandler(session)(indicator)
        }
    }
}
