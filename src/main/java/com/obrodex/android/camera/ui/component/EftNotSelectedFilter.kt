/*
 * Emits true downstream when option is missing from each incoming EftOption set, else false;
 * assign both lateinit fields before collecting.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.ui.entity.EftOption
import kotlinx.coroutines.flow.FlowCollector

class EftNotSelectedFilter : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Boolean>
    lateinit var option: EftOption
    override suspend fun emit(value: Any?) {
        downstream.emit(!(value as Set<EftOption>).contains(option))
    }
}
