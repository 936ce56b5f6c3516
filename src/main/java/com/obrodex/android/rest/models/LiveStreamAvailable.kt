/*
 * Serializable model holding an availability flag and a list of reason strings.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class LiveStreamAvailable(
    val available: Boolean,
    val reasons: List<String>
)
