/*
 * Turns each list of remote camera info into a list of display names of the same size and order,
 * and forwards it to downstream.
 */
package com.obrodex.android.settings.ui

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RemoteCameraInfo

class CameraNameMapper : FlowCollector<List<RemoteCameraInfo>> {

    public lateinit var downstream: FlowCollector<List<String>>

    // Uses the default name when the name is blank.
    override suspend fun emit(value: List<RemoteCameraInfo>) = downstream.emit(
        value.map {
            when {
                // Whitespace-only names such as "  " also count as blank.
                it.name.isBlank() -> it.defaultName
                else -> it.name
            }
        }
    )
}
