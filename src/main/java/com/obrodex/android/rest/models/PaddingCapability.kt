/*
 * Serializable padding state: availability and forced flags plus a Double value.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class PaddingCapability(
    val available: Boolean,
    val forced: Boolean,
    val value: Double,
)
