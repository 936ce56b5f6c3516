/*
 * Republishes the lens zoom state whenever the lens zoom or lens zoom detail flow emits, except
 * for the very first merged item.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

class LensZoomPublisher(
    private val model: CameraModel,
    private val property: EventProperty,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // drop(1) counts items across both flows together, and collectLatest cancels an unfinished
        // publish when a newer item arrives.
        merge(
            model.lensZoomFlow,
            model.lensZoomDetailFlow,
        ).drop(1).collectLatest(LensZoomPublishHandler(model, property))
    }
}
