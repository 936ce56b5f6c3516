package com.obrodex.android.blackmagiccam.ui

/**
 * Suspends while collecting, passing each event to MainEventCollector in turn.
 */
public suspend fun MainActivityViewModel.collectEventFlow() {
    eventBus.eventFlow.collect(MainEventCollector)
}
