/*
 * Serializable wrapper holding one read-only list of strings.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * The list has no default, so decoding requires it to be present.
 */
@Serializable
data class Displays(
    val displays: List<String>
)
