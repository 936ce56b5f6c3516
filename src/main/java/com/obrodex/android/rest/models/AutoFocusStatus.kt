/*
 * Serializable status requiring supported and enabled; mode, state and errors default to null when
 * missing.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class AutoFocusStatus(
    val supported: Boolean,
    val enabled: Boolean,
    val mode: String? = null,
    val state: String? = null,
    val errors: List<String>? = null,
)
