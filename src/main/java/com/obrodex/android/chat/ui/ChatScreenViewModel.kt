package com.obrodex.android.chat.ui

import android.content.Context
import androidx.compose.runtime.Stable
import androidx.lifecycle.viewModelScope
import com.obrodex.android.cloud.model.LiveStreamConnection
import com.obrodex.android.ui.utils.ChatUiEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Stable
class ChatScreenViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    val connection: LiveStreamConnection
) : ChatTopToolbarCollector(
    context = context,
    repository = connection.repository,
    messagesSource = connection.getMessagesSource()
) {

    init {
        viewModelScope.launch {
            // Every multicamState emission triggers a status update for as long as the view
            // model's scope lives.
            connection.multicamState.collect {
                connection.updateMulticamStatus()
            }
        }
    }

    fun inputTextChanged(text: String, cursorPosition: Int) {
        uiEvent.value = ChatUiEvent(text, cursorPosition)
    }

    fun sendButtonClicked(message: String) {
        viewModelScope.launch {
            // While live the message is sent at once; otherwise it is queued on the connection
            // rather than dropped.
            if (isLive.value) {
                connection.sendMessage(message)
            } else {
                connection.queueMessage(message)
            }

            // After the short wait the input state is reset to a default ChatUiEvent.
            delay(50)
            uiEvent.value = ChatUiEvent()
        }
    }
}
