package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * AccessStatus reports the camera's REST access availability.
 * availability - availability state as reported by the camera
 */
@Serializable
public data class AccessStatus(val availability: String) {
}
