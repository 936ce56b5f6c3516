package com.obrodex.android.utils.entity

/**
 * Camera device error.
 *
 * @param id camera id that caused the problem
 */
class BmdCameraErrorException(id: Int, message: String?, cause: Throwable? = null) :
    BmdCameraException(3, id, message, cause = cause)
