package com.obrodex.android.camera.model

class ChunkCollectorEmitState(
    private val collector: ChunkCollector,
) {
    /**
     * Ignores result and always emits null, returning what emit returns.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        return collector.emit(value = null)
    }
}
