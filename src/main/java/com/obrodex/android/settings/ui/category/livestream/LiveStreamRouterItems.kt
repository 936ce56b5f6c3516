package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.remote.livestream.LiveStreamRouterDestination
import unnamed.RouterInfo

/** The destinations whose router is [routerName], in list order. */
internal fun destinationsOfRouter(
    routerName: String?,
    destinations: List<LiveStreamRouterDestination>,
): List<LiveStreamRouterDestination> = destinations.filter { it.apiStreamRouteName == routerName }

/** True while any of [destinations] is Connecting. */
internal fun hasPendingDestination(destinations: List<LiveStreamRouterDestination>): Boolean =
    destinations.any { it.state == LiveStreamRouterDestination.State.Connecting }

/**
 * One router per distinct router name, in the order each name first appears. A router is
 * connecting if any of its destinations is Connecting, and enabled if any is not Unavailable.
 */
internal fun List<LiveStreamRouterDestination>.toRouterItems(): List<RouterInfo> =
    distinctBy { it.apiStreamRouteName }.map { first ->
        val sameRouter = destinationsOfRouter(first.apiStreamRouteName, this)
        RouterInfo().apply {
            name = first.apiStreamRouteName
            connecting = hasPendingDestination(sameRouter)
            enabled = sameRouter.any { it.state != LiveStreamRouterDestination.State.Unavailable }
        }
    }
