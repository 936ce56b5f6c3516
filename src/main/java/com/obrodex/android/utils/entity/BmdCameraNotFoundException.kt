package com.obrodex.android.utils.entity

/**
 * Camera device not found.
 *
 * @param id camera id that caused the problem
 */
class BmdCameraNotFoundException(id: Int, message: String?, cause: Throwable? = null) :
    BmdCameraException(107, id, message, cause = cause)
