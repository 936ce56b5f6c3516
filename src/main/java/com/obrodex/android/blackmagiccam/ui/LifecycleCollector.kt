/*
 * Turns the app lifecycle flow into foreground signals for the view model: on FOREGROUND it may
 * emit a ForegroundSignal to sessionEvents and mark it as handled, and BACKGROUND clears that
 * mark. viewModel must be assigned before collection begins.
 */
package com.obrodex.android.blackmagiccam.ui

import unnamed.ForegroundSignal
import com.obrodex.android.utils.AppState.AppLifecycleState
import kotlinx.coroutines.flow.FlowCollector

internal class LifecycleCollector : FlowCollector<AppLifecycleState> {
    lateinit var viewModel: MainActivityViewModel
    
    override suspend fun emit(value: AppLifecycleState) {
        handleLifecycleState(value)
    }
    
    private suspend fun handleLifecycleState(state: AppLifecycleState) {
        with(viewModel) {
            when (state) {
                // Signals at most once per return to the foreground, and only while the battery check is false
                AppLifecycleState.FOREGROUND -> {
                    if (!hasHandledForeground && !batteryModel.isAboveThreshold()) {
                        // sessionEvents replays one value, so a subscriber that arrives later
                        // still receives the last signal.
                        sessionEvents.emit(ForegroundSignal())
                        hasHandledForeground = true
                    }
                }
                AppLifecycleState.BACKGROUND -> hasHandledForeground = false
            }
        }
    }
}
