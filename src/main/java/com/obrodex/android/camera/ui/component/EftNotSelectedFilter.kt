package com.obrodex.android.camera.ui.component

import com.obrodex.android.ui.entity.EftOption
import kotlinx.coroutines.flow.FlowCollector

/**
 * Negated membership, so an empty set emits true.
 */
class EftNotSelectedFilter : FlowCollector<Any?> {
    lateinit var upstream: FlowCollector<Boolean>
    lateinit var option: EftOption
    override suspend fun emit(p1: Any?) {
        upstream.emit(!(p1 as Set<EftOption>).contains(option))
    }
}
