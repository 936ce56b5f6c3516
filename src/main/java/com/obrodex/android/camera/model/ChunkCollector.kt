/*
 * Each emission calls cameraModel.createChunk(480) and sends that result, not the received list,
 * downstream; set both lateinit fields before the first emit.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.FlowCollector

class ChunkCollector : FlowCollector<List<*>> {
    lateinit var downstream: FlowCollector<List<*>>
    lateinit var cameraModel: CameraModel

    override suspend fun emit(value: List<*>) {
        val chunks = cameraModel.createChunk(480)
        downstream.emit(chunks)
    }
}
