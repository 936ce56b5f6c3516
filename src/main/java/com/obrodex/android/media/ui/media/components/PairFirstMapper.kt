/*
 * Forwards each incoming Pair's first element downstream; downstream must be set before the first
 * emit.
 */
package com.obrodex.android.media.ui.media.components

import kotlinx.coroutines.flow.FlowCollector

class PairFirstMapper : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        val first: Any? = ((value as Pair<*, *>).first)
        downstream.emit(first)
    }
}
