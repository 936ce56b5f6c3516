package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.remote.livestream.LiveStreamRouterDestination.State
import kotlinx.coroutines.flow.collectLatest

/**
 * Watches the list of available routers and ensures a router is selected
 * when possible.
 */
internal suspend fun LiveStreamViewModel.watchRouters() {
    routers.collectLatest { list ->
        if (list.any { it.name == selectedRouterName.value }) return@collectLatest
        // Otherwise adopt the first active, inactive or connecting destination's router; with
        // none, the selection is cleared.
        val activeDest = destinationStates.value.firstOrNull {
            it.state in listOf(
                State.Active,
                State.Inactive,
                State.Connecting
            )
        }
        selectedRouterName.value = activeDest?.apiStreamRouteName
    }
}
