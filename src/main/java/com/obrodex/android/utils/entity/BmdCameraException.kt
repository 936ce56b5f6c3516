package com.obrodex.android.utils.entity

/**
 * A camera failure of the app. [reason] is a camera2 CameraAccessException reason (1 to 5) or
 * one of the app's own codes from 101 up; [id] is the camera (or session) id concerned.
 */
open class BmdCameraException protected constructor(
    val reason: Int,
    val id: Int,
    message: String? = null,
    cause: Throwable? = null,
    // After cause, so that this constructor's JVM signature differs from the (reason, sessionId,
    // cameraId, message, cause) one below; protected, so that Java's new picks that one.
    val details: String? = null,
) : Exception(message, cause) {

    /** A failure of camera [cameraId] in capture session [sessionId]. */
    constructor(reason: Int, sessionId: Int, cameraId: String, message: String? = null, cause: Throwable? = null) :
        this(reason = reason, id = sessionId, message = "Camera $cameraId: ${message ?: cause?.message ?: "error $reason"}", details = null, cause = cause)

    /** A failure of camera [cameraId] outside a capture session. */
    constructor(reason: Int, cameraId: String?, cause: Throwable? = null) :
        this(reason = reason, id = -1, message = "Camera $cameraId: ${cause?.message ?: "error $reason"}", details = null, cause = cause)

    companion object {
        const val ERROR_CAMERA_DISCONNECTED = 2
        const val REASON_CAMERA_IN_USE = 4
        const val REASON_ILLEGAL_STATE = 105
    }
}
