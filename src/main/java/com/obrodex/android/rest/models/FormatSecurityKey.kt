/*
 * Serializable payload with a required key string and an optional device name that defaults to
 * null.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class FormatSecurityKey(
    val key: String,
    val deviceName: String? = null,
)
