package com.obrodex.android.camera.model

class ChunkCollectorEmitState(
    private val collector: ChunkCollector,
) {
    /**
     * Ignores result and always emits an empty list (the collector ignores it), returning what emit returns.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        return collector.emit(value = emptyList<Any?>())
    }
}
