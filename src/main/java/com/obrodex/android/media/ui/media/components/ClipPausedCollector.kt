/*
 * Turns each nullable clip it receives into a single paused flag and passes that flag downstream.
 */
package com.obrodex.android.media.ui.media.components

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ClipItem

internal class ClipPausedCollector(
    val downstream: FlowCollector<Boolean?>
) : FlowCollector<ClipItem?> {
    override suspend fun emit(value: ClipItem?) {
        // A null clip counts as not paused, so false is sent and never null.
        val pausedClip = value != null && value.isPaused
        downstream.emit(pausedClip)
    }
}
