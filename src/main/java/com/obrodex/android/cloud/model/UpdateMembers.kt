/*
 * Publishes the current project's room members, or an empty list when unknown, and records the
 * member whose email matches the signed-in user.
 */
package com.obrodex.android.cloud.model

internal suspend fun CloudProjectsModel.updateMembers() {
    val members = manager.syncManager.getChatRoomInfo(currentProjectId)?.membersInfo
    _members.value = members?.toList() ?: emptyList()
    currentMember = members?.find { it.email == manager.authManager.userInfo?.email }
}
