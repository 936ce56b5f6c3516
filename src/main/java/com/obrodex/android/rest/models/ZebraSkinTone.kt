package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * @param level Skin tone level.
 * @param enabled Is skin tone enabled.
 */
@Serializable
data class ZebraSkinTone(
    val level: Int? = null,
    val enabled: Boolean? = null,
)
