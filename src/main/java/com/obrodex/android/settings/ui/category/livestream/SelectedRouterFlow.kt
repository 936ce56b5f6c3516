package com.obrodex.android.settings.ui.category.livestream

import unnamed.RouterInfo

/**
 * Returns the [RouterInfo] with [name] from the [routers] list.
 */
internal fun findSelectedRouter(
    name: String?,
    routers: List<RouterInfo>,
): RouterInfo? = routers.firstOrNull { it.name == name }
