package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * The index may be null, so callers must handle a transport with no current clip.
 */
@Serializable
data class TransportClipIndex(
    /**
     * The current clip of the transport.
     */
    val clipIndex: Int?
)
