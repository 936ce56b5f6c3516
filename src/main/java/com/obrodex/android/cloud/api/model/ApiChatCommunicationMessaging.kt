package com.obrodex.android.cloud.api.model

/**
 * Listener of one chat room connection of the native chat client.
 */
interface ApiChatCommunicationMessaging {
    fun onError(chatRoomId: String, errors: List<ApiChatError>)

    fun onNewMessagesUpdated(chatRoomId: String, messages: List<ApiCloudChatMessage>, fromClientId: String, toClientId: String)

    fun onMembersUpdated(chatRoomId: String, newMembers: List<ApiMemberInfo>)

    fun onOldMessagesUpdated(chatRoomId: String, messages: List<ApiCloudChatMessage>, fromClientId: String, toClientId: String)
}
