package com.obrodex.android.cloud.api

import com.obrodex.android.cloud.api.model.ApiMemberInfo

/**
 * Downloads information about chat members and roles in the room, or returns an empty list if there is
 * no chat client or nothing was downloaded
 */
internal suspend fun CloudApi.downloadChatMemberInfoBody(roomId: String): List<ApiMemberInfo> {
    // A missing client and a null download both become an empty list.
    return chatClient?.downloadChatMemberInfo(roomId) ?: listOf()
}
