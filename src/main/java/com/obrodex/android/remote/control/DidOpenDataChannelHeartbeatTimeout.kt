package com.obrodex.android.remote.control

import errors.HeartbeatTimeout

/**
 * If we don't hear any heart beat messages for the specified amount of time we will stop the client
 */
internal fun Subordinate.didOpenDataChannelHeartbeatTimeout() {
    logger.log("remoteControl | Subordinate heartbeat timeout")
    // Nothing happens when already disconnected, so a late timeout is harmless.
    if (!isDisconnected) {
        disconnect(error = HeartbeatTimeout(), fromDeInitError = true)
    }
}
