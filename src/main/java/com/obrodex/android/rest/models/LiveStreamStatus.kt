/*
 * Serializable enum of five status constants, each with its own capitalized wire name.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LiveStreamStatus {
    /**
     * Decoding matches these SerialName spellings, so an uppercase input such as "IDLE" is
     * rejected.
     */
    @SerialName("Idle")
    IDLE,

    @SerialName("Connecting")
    CONNECTING,

    @SerialName("Streaming")
    STREAMING,

    @SerialName("Flushing")
    FLUSHING,

    @SerialName("Interrupted")
    INTERRUPTED
}
