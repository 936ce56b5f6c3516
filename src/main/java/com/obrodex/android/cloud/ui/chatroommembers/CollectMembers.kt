package com.obrodex.android.cloud.ui.chatroommembers

import com.obrodex.android.cloud.model.CloudChatModel
import images.avatarBitmap
import kotlinx.coroutines.flow.collectLatest
import members.MemberItem

internal suspend fun ChatRoomMembersViewModel.collectMembers(cloudProjectsModel: CloudChatModel) {
    // collectLatest drops work on an older list when a newer one arrives, and excluded members are
    // left out.
    cloudProjectsModel.members.collectLatest { members ->
        memberItems.value =
            members.filter { !it.isExcluded }.map { MemberItem(it.id, it.name, avatarBitmap(it.avatar)) }
    }
}
