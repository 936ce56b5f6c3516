package com.obrodex.android.camera.model

import java.util.UUID
import kotlinx.coroutines.launch
import unnamed.BaseSpec

// The two remote-link alerts that only CameraModelCallback raises, beside the others of BaseSpec.

/** A subordinate's link was closed on purpose (or the camera left the list): its id and name. */
data class ConnectionLostIntentional(val cameraId: UUID, val cameraName: String) : BaseSpec()

/** Connecting to a subordinate failed (failed to connect, timed out, protocol error). */
class SubordinateConnectionFailed : BaseSpec() {
    @JvmField var cameraName: String? = null
}

/**
 * What CameraModelCallback.onSubordinateDisconnected launches (on the model's dispatcher): the
 * tree's body, emitSubordinateDisconnectAlert (SubordinateDisconnectAlert.kt; a null alert is skipped).
 */
fun RemoteModel.launchSubordinateDidDisconnect(alert: BaseSpec?) = scope.launch(dispatcher) { emitSubordinateDisconnectAlert(alert) }
