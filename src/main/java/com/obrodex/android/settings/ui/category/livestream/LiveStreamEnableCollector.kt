/*
 * Runs one-time live stream setup the first time an enabled value of true arrives: it initialises
 * the router, waits 200 ms, then queries endpoints.
 */
package com.obrodex.android.settings.ui.category.livestream

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds

class LiveStreamEnableCollector(
    private val secondMove: Ref.BooleanRef,
    private val viewModel: LiveStreamViewModel,
): FlowCollector<Boolean> {

    override suspend fun emit(enabled: Boolean) {
        handleEnabledChange(enabled)
    }

    // The router is initialised only on the first enable.
    private suspend fun handleEnabledChange(enabled: Boolean) {
        if (!enabled) return
        if (secondMove.element) return

        // Set before the suspending steps, so any later true seen through this shared Ref returns
        // early instead of repeating setup.
        secondMove.element = true
        viewModel.liveStreamRouter.init()
        delay(200.milliseconds)
        viewModel.queryEndPoints()
    }
}
