package com.obrodex.android.camera.ui.component

import com.obrodex.android.ui.entity.EftOption
import kotlinx.coroutines.flow.FlowCollector

/**
 * Both print and pw must be set before collection starts, because a null pw throws on the first
 * emission. With print null, every emission forwards false.
 */
class EftOptionFilterCollector : FlowCollector<Set<EftOption>> {
    var print: EftOption? = null
    var pw: FlowCollector<Boolean>? = null

    // Forwards whether the option is part of each emitted selection
    override suspend fun emit(
        it: Set<EftOption>,
    ): Unit = pw!!.emit(it.contains(print))
}
