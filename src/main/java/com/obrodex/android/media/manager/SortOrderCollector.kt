package com.obrodex.android.media.manager

import kotlinx.coroutines.flow.FlowCollector

class SortOrderCollector : FlowCollector<Unit> {
    /**
     * Must be assigned before the first emit, or applySortOrder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaManager: MediaManager

    override suspend fun emit(value: Unit) {
        mediaManager.applySortOrder()
    }
}
