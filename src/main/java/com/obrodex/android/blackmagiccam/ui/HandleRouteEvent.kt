/*
 * Applies a route event to the navigator, setting the listener from a tab label for both route
 * kinds.
 */
package com.obrodex.android.blackmagiccam.ui

import unnamed.Route2
import unnamed.RouteIcon
import unnamed.ScreenRoute
import unnamed.SettingsNavigator
import unnamed.TabRoute
import unnamed.tabIconFor
import unnamed.tabLabelFor

internal fun handleRouteEvent(event: Route2, navActions: SettingsNavigator) {
    when (event) {
        is ScreenRoute -> {
            navActions.setListener(event.screen.tabLabelFor())
        }

        is TabRoute -> {
            navActions.setListener(event.tab.tabLabelFor())
            // Only a TabRoute navigates, passing false and an icon built from the tab's icon
            // resource.
            navActions.navigateRoute(event.route, false, RouteIcon(resId = event.tab.tabIconFor().iconRes))
        }
    }
}
