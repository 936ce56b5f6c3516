/*
 * Serializable autofocus capability: a support flag and an optional list of mode names that is
 * null when omitted.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class AutoFocusDescription(
    val supported: Boolean,
    val supportedModes: List<String>? = null,
)
