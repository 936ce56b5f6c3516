/*
 * Serializable camera lens record; no field has a default, so decoding fails if any field is
 * absent.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class LensCameraInfo(
    val id: String,
    val facing: LensFacingDirection,
    val focalLength: Int,
    val zoomFactor: String,
    val isActive: Boolean,
    val isAvailable: Boolean,
    val index: Int
)
