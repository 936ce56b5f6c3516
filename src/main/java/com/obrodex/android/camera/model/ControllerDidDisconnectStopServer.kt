package com.obrodex.android.camera.model

import kotlinx.coroutines.delay

internal suspend fun RemoteModel.controllerDidDisconnectStopServer() {
    // Wait a second after the disconnect before touching the subordinate.
    delay(1000L)
    // Does nothing if the remote control or its subordinate is absent after the wait.
    remoteManager.remoteControl?.subordinate?.createServerConnection()
}
