/*
 * Relays the current recorder's info flow into a collecting flow builder.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.provider.RecorderProvider
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Looks up the recorder at call time, then suspends while re-emitting each value of its info flow.
 */
internal suspend fun FlowCollector<Any?>.emitRecorderInfo(provider: RecorderProvider, it: LinkedSourceType) = emitAll(
    provider.recorder().infoFlow(),
)
