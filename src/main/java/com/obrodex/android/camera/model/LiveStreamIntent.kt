package com.obrodex.android.camera.model

import unnamed.StreamConfig

/**
 * A request to the live-stream manager (LiveStreamManagerUtils). The requests go through its
 * conflated intent channel and are handled one at a time.
 */
sealed interface LiveStreamIntent {
    /** Connects the selected service with [config]. */
    class Connect(@JvmField val config: StreamConfig) : LiveStreamIntent

    /** Ends the live stream. */
    object Disconnect : LiveStreamIntent

    /** Connects again with a new [config], after the service or the network changed. */
    class Reconnect(@JvmField val config: StreamConfig) : LiveStreamIntent
}
