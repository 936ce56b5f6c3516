/*
 * Asks for older chat messages of the current project, and does nothing while no project id is
 * set.
 */
package com.obrodex.android.cloud.model

private suspend fun CloudProjectsModel.loadOldMessages() {
    if (currentProjectId.isNotEmpty()) {
        manager.syncManager.requestLoadOldChatMessages(currentProjectId)
    }
}
