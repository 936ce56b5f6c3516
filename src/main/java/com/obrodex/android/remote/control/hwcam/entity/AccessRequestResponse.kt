/*
 * Holds a reply's status, with availability and token null when absent.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class AccessRequestResponse(
    val availability: String? = null,
    val status: String,
    val token: String? = null,
)
