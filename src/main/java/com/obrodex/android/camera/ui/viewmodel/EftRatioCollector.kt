/*
 * Passes the ratio of each emitted EftAspectRatio on to downstream, which must be assigned before
 * the first emit.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.entity.EftAspectRatio
import kotlinx.coroutines.flow.FlowCollector

class EftRatioCollector : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Any?>

    override suspend fun emit(value: Any?) = downstream.emit((value as EftAspectRatio).ratio)
}
