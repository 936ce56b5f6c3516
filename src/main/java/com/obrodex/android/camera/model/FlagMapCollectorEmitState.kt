/*
 * Ignores the resumed result, emits null through the collector, and returns emit's result.
 */
package com.obrodex.android.camera.model

class FlagMapCollectorEmitState(
    private val collector: FlagMapCollector,
) {
    suspend fun invokeSuspend(result: Any?): Any? {
        return collector.emit(value = null)
    }
}
