package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import kotlinx.coroutines.flow.collectLatest

internal class CollectNetworkStateTask (
    val model: LiveStreamModel,
    val property: EventProperty
) {
    suspend fun run () {
        // Each network-state value sends one availability event, and a newer value cancels an
        // unfinished send.
        model.manager.networkState.collectLatest {
            EmitAvailabilityTask(model, property).run()
        }
    }
}
