package com.obrodex.android.chat.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.obrodex.android.chat.ui.ChatScreenViewModel

@Composable
internal fun ChatContentScreen(viewModel: ChatScreenViewModel) {
    // Runs once when this enters composition. It marks the chat active.
    LaunchedEffect(true) {
        viewModel.cloudProjects.setChatState(true)
    }
}
