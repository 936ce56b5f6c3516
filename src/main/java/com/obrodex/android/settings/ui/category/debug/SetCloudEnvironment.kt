/*
 * Switches the cloud environment by logging out when busy, resetting the organization client, then
 * publishing env.
 */
package com.obrodex.android.settings.ui.category.debug

import com.obrodex.android.utils.AppState.CloudEnvironment
import unnamed.DebugPanelViewModel

suspend fun DebugPanelViewModel.setCloudEnvironment(env: CloudEnvironment) {
    if (cloudAccount.busyFlow.value) {
        cloudAccount.logoutAction()
    }

    // The client is marked for reinit and loses its chat client before the new environment is set.
    cloudAccount.manager.organizationClient.also { client ->
        client.reinitRequired = true
        client.chatClient = null
    }

    repository.cloudEnvironmentFlow.value = env
}
