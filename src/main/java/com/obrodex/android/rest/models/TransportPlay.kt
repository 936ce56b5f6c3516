/*
 * Serializable model holding one flag for the transport's playing state.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class TransportPlay(
    /**
     * Indicates playing state.
     */
    val play: Boolean
)
