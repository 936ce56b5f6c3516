/*
 * Logs a heartbeat timeout and closes the connection with a HeartbeatTimeout reason.
 */
package com.obrodex.android.remote.control

import z3.HeartbeatTimeout

class HeartbeatTimeoutAction(
    private val subordinate: Subordinate,
) {
    operator fun invoke() {
        subordinate.logger.log("remoteControl | Subordinate heartbeat timeout")

        // The close is skipped when the connection is already closed, so a late timeout does not
        // close it twice.
        if (!subordinate.isClosed) {
            subordinate.closeConnection(HeartbeatTimeout(), true)
        }
    }
}
