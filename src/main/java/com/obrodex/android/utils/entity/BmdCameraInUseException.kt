package com.obrodex.android.utils.entity

/**
 * Camera device is already in use.
 *
 * @param id camera id that caused the problem
 */
class BmdCameraInUseException(id: Int, message: String?, cause: Throwable? = null) :
    BmdCameraException(4, id, message, cause = cause)
