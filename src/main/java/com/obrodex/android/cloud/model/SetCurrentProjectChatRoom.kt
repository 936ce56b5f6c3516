/*
 * For a room id other than currentProjectId, this selects the visible project that owns the room
 * and switches to that room. Members and messages are refreshed on every call.
 */
package com.obrodex.android.cloud.model

@Suppress("unused")
private suspend fun CloudProjectsModel.setCurrentProjectChatRoom(roomId: String) {
    if (roomId != currentProjectId) {
        manager.projectLibrary.setCurrentProject(
            projectsFlow.value.find { !it.isHidden && it.chatRoomId == roomId }?.let { Pair(it.name, it.id) },
        )
        _chatRooms.value = manager.syncManager.setCurrentRoom(roomId)
    }
    updateMembers()
    updateMessages()
}
