/*
 * Serializable model carrying a single enabled flag.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * The enabled flag has no default, so decoding requires it.
 */
@Serializable
data class FalseColor(
    val enabled: Boolean
)
