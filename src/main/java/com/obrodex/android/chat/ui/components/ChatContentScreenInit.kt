package com.obrodex.android.chat.ui.components

import com.obrodex.android.chat.ui.ChatScreenViewModel

/**
 * Connects the [cloudChatModel] client and marks the model as ready
 */
internal fun ChatScreenViewModel.initCloudChat() {
    cloudChatModel.apply {
        // Ready is set only after connect() returns, so a throwing connect leaves it unset.
        api.client.connect()
        setReady(true)
    }
}
