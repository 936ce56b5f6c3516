/*
 * Serializable white balance value; tint decodes to null when the field is absent.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class WhiteBalance(
    val whiteBalance: Int,
    val tint: Int? = null
)
