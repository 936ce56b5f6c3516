package com.obrodex.android.chat.ui

import androidx.compose.runtime.Stable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.cloud.manager.AuthenticationManager
import com.obrodex.android.cloud.model.AuthenticationModel
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.ui.utils.ChatInputUpdate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Exposes the input field, the loading and sending flags and whether a project is selected, each
 * kept in a flow with a read-only view for readers.
 */
@Stable
class ChatScreenViewModel(
    authenticationModel: AuthenticationModel,
    val cloudProjects: CloudProjectsModel,
) : ViewModel() {
    val authState: StateFlow<AuthenticationManager.AuthenticationState> =
        authenticationModel.manager.authManager.authenticationStateFlow

    val inputUpdate = MutableStateFlow(ChatInputUpdate())

    val loadingFlow = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlow.asStateFlow()

    val mutableSending = MutableStateFlow(false)
    val sending: StateFlow<Boolean> = mutableSending.asStateFlow()

    // This is only the starting value, read once from currentRoomId here; an empty id means
    // no project, so it starts false.
    val hasProjectFlow = MutableStateFlow(cloudProjects.currentRoomId().isNotEmpty())
    val hasProject: StateFlow<Boolean> = hasProjectFlow.asStateFlow()

    init {
        // Started last because it is handed this, so every field above is already set when it
        // runs.
        viewModelScope.launch { collectInitState() }
    }

    fun inputTextChanged(text: String, cursorPosition: Int) {
        inputUpdate.value = ChatInputUpdate(text, cursorPosition)
    }

    fun sendButtonClicked(message: String) {
        viewModelScope.launch {
            sendMessage(message)
        }
    }
}
