/*
 * Forwards the logical inverse of each upstream Boolean, so true arrives downstream as false.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanNegator(
    val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val negated = value.not()
        downstream.emit(negated)
    }
}
