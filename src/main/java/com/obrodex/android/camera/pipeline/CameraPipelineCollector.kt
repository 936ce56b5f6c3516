package com.obrodex.android.camera.pipeline

import unnamed.BaseViewState
import unnamed.MultiCollector

internal class CameraPipelineCollector(
    private val owner: BaseViewState
) {

    suspend fun run() {
        val collector = MultiCollector(2)
        // The owner is set before collection begins, so every update has an owner.
        collector.owner = owner
        // The shared flow never completes, so this call does not return
        owner.model.updates.flow.collect(collector)
    }

}
