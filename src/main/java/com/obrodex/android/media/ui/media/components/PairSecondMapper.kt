/*
 * Forwards each incoming Pair's second element downstream; downstream must be set before the first
 * emit.
 */
package com.obrodex.android.media.ui.media.components

import kotlinx.coroutines.flow.FlowCollector

class PairSecondMapper : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        val second: Any? = ((value as Pair<*, *>).second)
        downstream.emit(second)
    }
}
