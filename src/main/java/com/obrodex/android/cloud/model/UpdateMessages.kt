/*
 * Publishes the current project's chat messages, or an empty list when none are returned.
 */
package com.obrodex.android.cloud.model

internal suspend fun CloudProjectsModel.updateMessages() {
    _messages.value = manager.syncManager.getChatMessages(currentProjectId)?.toList() ?: emptyList()
}
