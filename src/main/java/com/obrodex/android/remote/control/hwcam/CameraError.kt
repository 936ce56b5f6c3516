package com.obrodex.android.remote.control.hwcam

/**
 * Why a hardware camera connection stopped, e.g. "AccessRejected", "InvalidPassword" or
 * "HeartbeatFailed"; [code] is the same text.
 */
class CameraError(override var message: String = "") : Error(message) {
    val code: String get() = message
}
