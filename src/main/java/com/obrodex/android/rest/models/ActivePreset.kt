package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * Request body selecting the active preset
 * preset - ID of the preset to make active
 */
@Serializable
public data class ActivePreset(
    val preset: String
) {
}
