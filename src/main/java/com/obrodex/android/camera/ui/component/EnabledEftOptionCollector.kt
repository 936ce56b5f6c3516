/*
 * Forwards true downstream when an emitted option set lacks the chosen option; both lateinit
 * fields must be set before the first emit.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.ui.entity.EftOption
import kotlinx.coroutines.flow.FlowCollector

class EnabledEftOptionCollector : FlowCollector<Set<EftOption>> {
    lateinit var downstream: FlowCollector<Boolean>
    lateinit var option: EftOption

    override suspend fun emit(value: Set<EftOption>) {
        downstream.emit(!value.contains(option))
    }
}
