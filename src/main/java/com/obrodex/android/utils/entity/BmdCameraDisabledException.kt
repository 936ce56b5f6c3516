package com.obrodex.android.utils.entity

/**
 * Camera is disabled.
 * @param id camera id that caused the problem
 */
class BmdCameraDisabledException(id: Int, message: String?, cause: Throwable? = null) :
    BmdCameraException(1, id, message, cause = cause)
