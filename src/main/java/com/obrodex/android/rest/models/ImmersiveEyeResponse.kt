/*
 * Serializable response model that carries a single eye string under the serialized key eye.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class ImmersiveEyeResponse(
    val eye: String,
)
