package com.obrodex.android.utils.entity

/**
 * No more camera devices can be opened.
 *
 * @param id camera id that caused the problem
 */
class BmdMaxCamerasInUseException(id: Int, message: String?, cause: Throwable? = null) :
    BmdCameraException(5, id, message, cause = cause)
