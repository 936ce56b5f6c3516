/*
 * Unchecked exception that keeps an error code and camera id as fields and in its message.
 */
package com.obrodex.android.camera

class BmdCameraException(
    val error: Int,
    val cameraId: String?,
    detail: String? = null,
    cause: Throwable? = null
) : RuntimeException("BmdCameraException: camera $cameraId, error $error -> $detail", cause) {

    /**
     * Takes a cause without a detail, so the message ends in "null".
     */
    constructor(error: Int, cameraId: String?, cause: Throwable)
            : this(error, cameraId, null, cause)
}
