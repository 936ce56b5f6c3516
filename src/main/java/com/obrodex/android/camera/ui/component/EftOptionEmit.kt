/*
 * Sends a single null value to the given collector, suspending during emit.
 */
package com.obrodex.android.camera.ui.component

private suspend fun emitEftOptionFirst(collector: EftOptionCollector) {
    collector.emit(null)
}
