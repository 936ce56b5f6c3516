/*
 * Stops the subordinate with a ControllerError whose message is
 * "FailedToDeserializeSubordinateMessages".
 */
package com.obrodex.android.remote.control

import unnamed.ControllerError

internal fun ControlledSubordinate.reportDeserializeFailure() {
    val error = ControllerError()
    error.message = "FailedToDeserializeSubordinateMessages"
    stop(
        error = error,
    )
}
