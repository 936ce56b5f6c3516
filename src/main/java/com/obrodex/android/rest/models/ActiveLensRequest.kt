package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * Request body selecting the active lens
 * id - ID of the lens to make active
 */
@Serializable
public data class ActiveLensRequest(
    val id: String
) {
}
