/*
 * Shows each message number from the FlowForwarder's downstream flow for one second and then
 * clears it, while a null value clears it at once.
 */
package com.obrodex.android.blackmagiccam.ui.components.remotealerts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.FlowForwarder

class RemoteMessagesViewModel(
    private val repository: FlowForwarder
) : ViewModel() {

    private val mutableMessages = MutableStateFlow<Int?>(null)
    val messages: StateFlow<Int?> = mutableMessages.asStateFlow()

    init {
        viewModelScope.launch {
            // The !! throws if the downstream flow is null, and a non-Int message fails the cast.
            // collectLatest cancels the pending delay when a newer message arrives: 5 at 0 ms and
            // 6 at 400 ms leaves 6 shown until 1400 ms.
            repository.downstreamCollector!!.collectLatest { message ->
                if (message == null) {
                    // Remove alert
                    mutableMessages.value = null
                } else {

                    // Show new alert
                    mutableMessages.value = message as Int

                    // Start dismiss timer
                    delay(1000)
                    mutableMessages.value = null
                }
            }
            // Reached only if the downstream flow completes, and then throws
            // IllegalStateException.
            error("SharedFlow never completes, this call should never return.")
        }
    }
}
