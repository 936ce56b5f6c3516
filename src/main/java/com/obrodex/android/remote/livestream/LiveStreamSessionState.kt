package com.obrodex.android.remote.livestream

/**
 * Connection state of a live stream session, as the streaming client reports it.
 */
enum class LiveStreamSessionState {
    disconnected,
    connecting,
    connected,
    streaming,
    disconnecting,
    failed,
}
