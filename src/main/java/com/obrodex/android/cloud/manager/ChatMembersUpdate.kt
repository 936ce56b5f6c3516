package com.obrodex.android.cloud.manager

import com.obrodex.android.cloud.api.model.ApiMemberInfo
import unnamed.ApiMemberMapper

/**
 * Converts one room's API member list and passes the mapped members to the chat manager.
 */
internal class ChatMembersUpdate(
    private val chatManager: ChatManager,
    private val roomId: String,
    private val members: List<ApiMemberInfo>
) {
    suspend operator fun invoke() {
        val mappedMembers = ApiMemberMapper
            .mapMembers(chatManager.apiClient, members)
        chatManager.onMembersUpdated(roomId, mappedMembers)
    }
}
