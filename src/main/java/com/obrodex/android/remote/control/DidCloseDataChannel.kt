/*
 * Stops the subordinate with a ControllerError whose message is "DidCloseDataChannel".
 */
package com.obrodex.android.remote.control

import unnamed.ControllerError

internal suspend fun ControlledSubordinate.didCloseDataChannel() {
    val error = ControllerError()
    error.message = "DidCloseDataChannel"
    stop(
        error = error,
    )
}
