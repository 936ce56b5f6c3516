package com.obrodex.android.utils.entity

/**
 * Camera request could not be completed.
 *
 * @param id camera id that caused the problem
 */
class BmdCameraRequestException(
    id: Int,
    message: String?,
    details: String? = null,
    cause: Throwable? = null,
) : BmdCameraException(108, id, message, details = details, cause = cause)
