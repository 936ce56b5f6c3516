/*
 * Passes each event from the event bus flow to MainEventCollector.
 */
package com.obrodex.android.blackmagiccam.ui

internal suspend fun MainActivityViewModel.collectEventFlow() {
    eventBus.eventFlow.collect(MainEventCollector)
}
