/*
 * Sends content as the current member with a null project id.
 */
package com.obrodex.android.cloud.model

@Suppress("unused")
private suspend fun CloudProjectsModel.sendNote(content: String) {
    manager.syncManager.sendMessage(content, currentMember?.memberId ?: "", null)
}
