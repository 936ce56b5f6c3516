/*
 * Serializable REST model for sharpening; level defaults to null when absent.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class DetailSharpening(
    val enabled: Boolean,
    val level: SharpeningLevelMode? = null,
)
