package com.obrodex.android.blackmagiccam.ui.components.remotealerts

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.FlowForwarder
import unnamed.Mp3Tables

class RemoteMessagesViewModel(private val repository: FlowForwarder<Int?>) {
    private val mutableMessages = MutableStateFlow<Int?>(null)

    init {
        Mp3Tables.X(this).launch {
            // Null clears the message at once; a non-null message is shown for 1000 ms.
            repository.downstreamCollector.collectLatest { message ->
                if (message == null) {
                    // Remove alert
                    mutableMessages.value = null
                } else {

                    // Show new alert
                    mutableMessages.value = message

                    // Start dismiss timer
                    delay(1000)
                    // A newer message cancels this delay through collectLatest, so only the latest
                    // message gets cleared, 1000 ms after it arrived.
                    mutableMessages.value = null
                }
            }
            error("SharedFlow never completes, this call should never return.")
        }
    }
}
