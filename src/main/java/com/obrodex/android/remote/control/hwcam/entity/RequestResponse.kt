/*
 * Data holder with one status string, compared by value.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class RequestResponse(
    val status: String
)
