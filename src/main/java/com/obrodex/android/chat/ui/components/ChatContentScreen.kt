package com.obrodex.android.chat.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.obrodex.android.chat.ui.ChatScreenViewModel

@Composable
internal fun ChatContentScreen(viewModel: ChatScreenViewModel) {
    // Runs once when this enters composition. It stops the controller session first, then marks
    // the connection active.
    LaunchedEffect(true) {
        viewModel.connection.run {
            controller.session.stop()
            setActive(true)
        }
    }
}
