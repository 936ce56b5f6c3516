/*
 * Sets the chat's active state and stores the rooms returned by the sync manager in _chatRooms.
 */
package com.obrodex.android.cloud.model

@Suppress("unused")
private suspend fun CloudProjectsModel.setChatState(isActive: Boolean) {
    _chatRooms.value = manager.syncManager.setChatState(isActive)
}
