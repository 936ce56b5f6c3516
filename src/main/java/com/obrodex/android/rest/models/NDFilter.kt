/*
 * Serializable model with a Double stop; displayMode defaults to null, so decoded input may omit
 * it.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class NDFilter(
    val stop: Double,
    val displayMode: String? = null
)
