/*
 * Selects a settings item by its category, waits 150 ms, then navigates to the route; the public
 * launcher runs this in the caller's coroutine scope.
 */
package com.obrodex.android.settings.ui.navigation

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun navigateToItemAfterDelay(navigator: SettingsNavigator, category: String, route: String) {
    navigator.onItemSelected(category)
    // If the scope is cancelled during this pause, navigation never happens.
    delay(150.milliseconds)
    navigator.navController.navigate(route)
}

/** Starts navigateToItemAfterDelay in scope; the Java navigator calls this. */
fun launchItemNavigation(scope: CoroutineScope, navigator: SettingsNavigator, category: String, route: String) =
    scope.launch { navigateToItemAfterDelay(navigator, category, route) }
