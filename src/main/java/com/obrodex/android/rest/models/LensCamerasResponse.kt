/*
 * Holds the list of lens camera entries decoded by kotlinx.serialization from a response.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class LensCamerasResponse(
    val cameras: List<LensCameraInfo>,
)
