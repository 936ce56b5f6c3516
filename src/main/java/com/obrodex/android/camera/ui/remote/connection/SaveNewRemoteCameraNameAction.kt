/*
 * Saves the new remote camera under the given name in a viewModelScope coroutine. The call returns
 * before the save completes, and nameState is left unchanged.
 */
package com.obrodex.android.camera.ui.remote.connection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SaveNewRemoteCameraNameAction(private val receiver: RemoteConnectionViewModel) : Function1<String, Unit> {
    override fun invoke(name: String) {
        receiver.viewModelScope.launch {
            receiver.saveNewRemoteCamera(name)
        }
    }
}
