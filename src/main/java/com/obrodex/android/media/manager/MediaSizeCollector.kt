package com.obrodex.android.media.manager

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each proxy (count, size) pair of [manager] on to [downstream].
 */
class MediaSizeCollector : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Pair<Int, Long>>
    lateinit var manager: ProxyManager

    override suspend fun emit(value: Any?) {
        manager.refresh()
        downstream.emit(manager.mediaFlow.value)
    }
}
