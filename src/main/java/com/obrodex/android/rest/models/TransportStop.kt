/*
 * Serializable model holding one flag for the transport's stopped state.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class TransportStop(
    /**
     * Indicates stopped state.
     */
    val stop: Boolean
)
