package com.obrodex.android.chat.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import com.obrodex.android.chat.ui.components.sidebar.ChatSidebar
import com.obrodex.android.chat.ui.components.sidebar.ChatSidebarViewModel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import com.obrodex.android.chat.ui.ChatScreenViewModel
import com.obrodex.android.chat.ui.components.messageslist.ChatMessagesListViewModel
import unnamed.ChatMessage2

/**
 * The chat tab: the messages of the current project's chat room, newest at the bottom, above the
 * input field and its send button. The input goes through the view model, which sends it and
 * clears the field.
 */
@Composable
fun ChatScreen(modifier: Modifier, viewModel: ChatScreenViewModel) {
    ChatContentScreen(viewModel)
    val messagesViewModel = composeViewModel<ChatMessagesListViewModel>()
    val messages by messagesViewModel.messages.collectAsState()
    val input by viewModel.inputUpdate.collectAsState()
    val onTextChanged = InputTextChangedHandler(viewModel)
    val onSend = SendButtonClickHandler(viewModel)
    val sidebarViewModel = composeViewModel<ChatSidebarViewModel>()
    Row(modifier.fillMaxSize()) {
        // The project list beside the messages picks the room.
        ChatSidebar(Modifier.width(280.dp), sidebarViewModel)
        Column(Modifier.weight(1f).fillMaxHeight()) {
            // The view model keeps the items newest first, so a reversed list shows the newest at the
            // bottom.
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), reverseLayout = true) {
                items(messages) { item -> ChatMessageRow(item) }
            }
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = input.text,
                    onValueChange = { onTextChanged(it, it.length) },
                    modifier = Modifier.weight(1f),
                )
                IconButton(onClick = { onSend(input.text) }, enabled = input.text.isNotBlank()) {
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
                }
            }
        }
    }
}

/** One message: the sender's name and the time only where the list item asks for them. */
@Composable
private fun ChatMessageRow(item: ChatMessage2) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalAlignment = if (item.isSentByCurrentUser) Alignment.End else Alignment.Start,
    ) {
        if (item.showSenderInfo) Text(item.senderUserName)
        Text(item.chatMessage.content)
        if (item.showDateDivider) Text(item.time)
    }
}
