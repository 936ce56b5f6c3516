/*
 * Selects a sub-panel's category, pauses 150 ms, then navigates to the given route; the public
 * launcher runs this in the caller's coroutine scope.
 */
package com.obrodex.android.settings.ui.navigation

import com.obrodex.android.settings.entity.SettingsSubPanel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun navigateToSubPanelAfterDelay(navigator: SettingsNavigator, panel: SettingsSubPanel, route: String) {
    // Only the panel's category is used here; the route alone decides the destination.
    navigator.onCategorySelected(panel.category)
    // Cancelling the scope during this pause skips navigation.
    delay(150.milliseconds)
    navigator.navController.navigate(route)
}

/** Starts navigateToSubPanelAfterDelay in scope; the Java navigator calls this. */
fun launchSubPanelNavigation(scope: CoroutineScope, navigator: SettingsNavigator, panel: SettingsSubPanel, route: String) =
    scope.launch { navigateToSubPanelAfterDelay(navigator, panel, route) }
