/*
 * Shows the category first, then after a 150 ms pause navigates the controller to the route.
 */
package com.obrodex.android.settings.ui.navigation

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

suspend fun SettingsNavActions.navigateToCategoryDelayed(category: String, route: String) {
    showCategory(category)
    delay(150.milliseconds)
    navController.navigate(route)
}
