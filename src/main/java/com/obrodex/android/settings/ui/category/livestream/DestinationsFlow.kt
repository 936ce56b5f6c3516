package com.obrodex.android.settings.ui.category.livestream

import unnamed.ComposeHelpers
import unnamed.RouterDestinationInfo

/**
 * Filters [destinations] by [routerName].
 */
internal fun destinationsFor(
    destinations: List<RouterDestinationInfo>,
    routerName: String?,
): List<RouterDestinationInfo> =
    ComposeHelpers.filterDestinationsByName(routerName, destinations)
