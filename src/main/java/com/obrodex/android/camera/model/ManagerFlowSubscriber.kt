/*
 * Merges the shutter and ISO flows into one stream and passes each later change to
 * ManagerFlowCollector, cancelling any unfinished handler when a newer change arrives.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

internal class ManagerFlowSubscriber(
    private val model: RemoteControllerCameraModel,
) {
    /**
     * Both flows share one drop count, so the two skipped emissions may come from either flow in
     * any order.
     */
    suspend operator fun invoke() {
        // Skip the initial value each of the two merged flows emits
        merge(
            model.cameraManager.shutterFlow,
            model.cameraManager.isoFlow,
        )
            .drop(2)
            .collectLatest(ManagerFlowCollector(model)::invoke)
    }
}
