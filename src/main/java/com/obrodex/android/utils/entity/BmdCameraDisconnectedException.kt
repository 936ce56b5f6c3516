package com.obrodex.android.utils.entity

/**
 * Camera device disconnected.
 *
 * @param id camera id that caused the problem
 */
class BmdCameraDisconnectedException(id: Int, message: String?, cause: Throwable? = null) :
    BmdCameraException(2, id, message, cause = cause)
