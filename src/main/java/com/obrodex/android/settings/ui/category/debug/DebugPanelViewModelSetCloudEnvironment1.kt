/*
 * Switches to another cloud environment: signs out if logged in, takes the API client offline and
 * clears its token, then stores the new environment.
 */
package com.obrodex.android.settings.ui.category.debug

import unnamed.DebugPanelViewModel
import com.obrodex.android.utils.AppState.CloudEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class DebugPanelViewModelSetCloudEnvironment1(
    private val viewModel: DebugPanelViewModel,
    private val environment: CloudEnvironment
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // The cast throws ClassCastException if the flow is not a StateFlow.
        if ((viewModel.cloudModel.loggedIn.flow as StateFlow<Boolean>).value) {
            viewModel.cloudModel.signOut()
        }
        val apiClient = viewModel.cloudModel.api.client
        apiClient.isOffline = true
        apiClient.token = null
        viewModel.utils.cloudEnvironment.value = environment
    }
}
