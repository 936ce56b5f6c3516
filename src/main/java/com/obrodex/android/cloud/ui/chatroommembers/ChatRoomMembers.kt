package com.obrodex.android.cloud.ui.chatroommembers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

/** The members of the current chat room, each with avatar and name. */
@Composable
fun ChatRoomMembers(modifier: Modifier, viewModel: ChatRoomMembersViewModel) {
    val members by viewModel.members.collectAsState()
    LazyColumn(modifier) {
        items(members, key = { it.id }) { member -> RoomMemberRow(member) }
    }
}

@Composable
private fun RoomMemberRow(member: RoomMemberItem) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val avatar = member.avatar
        if (avatar != null) {
            Image(avatar.asImageBitmap(), contentDescription = null, modifier = Modifier.size(36.dp).clip(CircleShape))
        } else {
            Box(Modifier.size(36.dp))
        }
        Text(member.name, style = MaterialTheme.typography.bodyMedium)
    }
}
