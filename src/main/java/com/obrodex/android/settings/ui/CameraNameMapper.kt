package com.obrodex.android.settings.ui

import unnamed.FlowCollector2
import unnamed.RemoteCameraInfo

class CameraNameMapper : FlowCollector2<List<RemoteCameraInfo>> {

    public lateinit var downstream: FlowCollector2<List<String>>

    // Uses the default name when the name is blank.
    override suspend fun emit(value: List<RemoteCameraInfo>) = downstream.emit(
        value.map {
            // Whitespace-only names also fall back to defaultName, and the output keeps the input
            // order and size.
            when {
                it.name.isBlank() -> it.defaultName
                else -> it.name
            }
        }
    )
}
