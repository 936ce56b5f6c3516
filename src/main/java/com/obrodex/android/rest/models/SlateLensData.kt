/*
 * Serializable lens settings, each an optional string that defaults to null, so payloads missing
 * those keys still decode.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class SlateLensData(
    val lensType: String? = null,
    val iris: String? = null,
    val focalLength: String? = null,
    val distance: String? = null,
    val filter: String? = null,
)
