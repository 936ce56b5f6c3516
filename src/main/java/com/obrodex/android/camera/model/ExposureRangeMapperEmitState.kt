/*
 * Ignores the resumed result, emits null through the mapper, and returns emit's result.
 */
package com.obrodex.android.camera.model

class ExposureRangeMapperEmitState(
    private val mapper: ExposureRangeMapper,
) {
    suspend fun invokeSuspend(result: Any?): Any? {
        return mapper.emit(value = null)
    }
}
