package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * The mode has no default, so a missing or unrecognised mode fails decoding of the whole status.
 */
@Serializable
data class TransportStatus(
    /**
     * The current mode of the transport.
     */
    val mode: TransportMode
)
