/*
 * Serializable exposure setting: a required mode plus an optional type that defaults to null.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class AutoExposure(
    val mode: AutoExposureMode,
    val type: String? = null,
)
