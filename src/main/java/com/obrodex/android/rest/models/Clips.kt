/*
 * Wraps a list of Clip objects in one class that kotlinx.serialization can serialize.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class Clips(
    val clips : List<Clip>
)
