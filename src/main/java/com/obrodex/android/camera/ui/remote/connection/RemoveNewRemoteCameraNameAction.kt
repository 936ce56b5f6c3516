/*
 * Clears nameState at once, then removes the named new remote camera in a viewModelScope
 * coroutine. The call returns before the removal finishes.
 */
package com.obrodex.android.camera.ui.remote.connection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RemoveNewRemoteCameraNameAction(private val receiver: RemoteConnectionViewModel) : Function1<String, Unit> {
    override fun invoke(name: String) {
        receiver.nameState.value = ""
        receiver.viewModelScope.launch {
            receiver.removeNewRemoteCamera(name)
        }
    }
}
