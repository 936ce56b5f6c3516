package com.obrodex.android.settings.ui.navigation

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal suspend fun navigateToItemAfterDelay(navigator: SettingsNavigator, category: String, route: String) {
    navigator.onItemSelected(category)
    // Cancelling during this wait leaves the item selected but not navigated to.
    delay(150.milliseconds)
    navigator.navController.navigate(route)
}
