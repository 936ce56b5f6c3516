/*
 * Turns each upstream Int into a BitrateLevel and forwards it downstream.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.BitrateLevel
import kotlinx.coroutines.flow.FlowCollector

internal class BitrateLevelMapper : FlowCollector<Int> {
    /**
     * Must be assigned before the first emit call.
     */
    lateinit var downstream: FlowCollector<BitrateLevel>

    override suspend fun emit(value: Int) {
        val level = BitrateLevel.fromValue(value)
        downstream.emit(level)
    }
}
