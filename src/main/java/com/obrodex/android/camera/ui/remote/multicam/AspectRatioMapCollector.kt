/*
 * Turns each emitted map of camera sizes into one ratio for cameraId and forwards it downstream,
 * scaling by aspectRatio as aspectRatioForCamera scales by the container ratio.
 */
package com.obrodex.android.camera.ui.remote.multicam

import android.util.Size
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

/**
 * Set downstream and cameraId before collecting, or the lateinit access throws.
 */
class AspectRatioMapCollector : FlowCollector<Map<UUID, Size>> {

    lateinit var downstream: FlowCollector<Float>
    lateinit var cameraId: UUID
    var aspectRatio = 0f

    override suspend fun emit(value: Map<UUID, Size>) {
        // A camera missing from the map falls back to a base ratio of 1 before scaling.
        val size = value[cameraId]
        val newAspectRatio = if( aspectRatio < 1f)
            (size?.toAspectRatio() ?: 1f) / aspectRatio
        else
            (size?.toAspectRatio() ?: 1f) * aspectRatio

        downstream.emit(newAspectRatio)
    }

}
