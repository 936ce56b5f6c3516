package com.obrodex.android.camera.model

import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.control.model.LinkedSourceType

// The two things RecorderModel asks of the remote manager as a controller, written as the
// manager's other notify* members are.

/** Tells the linked-source listeners that [type] started (true) or stopped (false) recording. */
fun RemoteControlManager.notifyLinkedSourceChanged(type: LinkedSourceType, isRecording: Boolean) {
    for (listener in controllerEventListeners) {
        listener.onLinkedRecordState(type, isRecording)
    }
}

/** True while this device, as a controller, has a subordinate connected. */
fun RemoteControlManager.isControllerConnected(): Boolean =
    remoteControl?.controller?.controllers?.values?.any { it.isConnected } == true
