/*
 * Sends content as the current member to the current project's room.
 */
package com.obrodex.android.cloud.model

@Suppress("unused")
private suspend fun CloudProjectsModel.sendMessage(content: String) {
    manager.syncManager.sendMessage(content, currentMember?.memberId ?: "", currentProjectId)
}
