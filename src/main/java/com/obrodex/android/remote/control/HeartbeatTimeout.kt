package com.obrodex.android.remote.control

import unnamed.HeartbeatTimeoutError

// called from Heartbeat when a beat times out
internal fun ControlledSubordinate.heartbeatTimeout() {
    logger.logDebug("remoteControl | ControlledSubordinate heartbeat timeout")
    // A missed beat ends the whole session with a HeartbeatTimeoutError.
    stop(HeartbeatTimeoutError())
}
