/*
 * Forwards each navigation event from the view model to handleRouteEvent for as long as collection
 * runs.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.collectLatest
import unnamed.SettingsNavigator

internal suspend fun collectNavigationEvents(activityViewModel: MainActivityViewModel, navActions: SettingsNavigator) {
    activityViewModel.navigationEvents.collectLatest { event ->
        handleRouteEvent(event, navActions)
    }
    // Fails loudly if collection ever ends normally.
    error("SharedFlow never completes, this call should never return.")
}
