/*
 * Passes null once to the given flow collector, suspending until emit returns.
 */
package com.obrodex.android.camera.ui.component

private suspend fun emitEftOptionSecond(collector: EftOptionFlowCollector) {
    collector.emit(null)
}
