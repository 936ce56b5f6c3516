package com.obrodex.android.blackmagiccam.ui.components.remotealerts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.FlowForwarder

class RemoteMessagesViewModel(
    private val repository: FlowForwarder
) : ViewModel() {

    /**
     * Holds null until a message arrives.
     */
    private val mutableMessages: MutableStateFlow<RemoteMessage?> =
        MutableStateFlow(null)
    val messages: StateFlow<RemoteMessage?> = mutableMessages.asStateFlow()

    init {
        // Runs in viewModelScope, so observing stops when this ViewModel is cleared.
        viewModelScope.launch {
            repository.observeMessages(this@RemoteMessagesViewModel)
        }
    }
}
