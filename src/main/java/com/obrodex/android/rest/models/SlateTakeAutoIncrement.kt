/*
 * Serializable flag with no default for enabled, so payloads that lack it fail to decode.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class SlateTakeAutoIncrement(
    val enabled: Boolean,
)
