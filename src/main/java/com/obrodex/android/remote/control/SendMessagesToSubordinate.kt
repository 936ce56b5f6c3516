/*
 * Sends encoded bytes over the pipeline data channel. A failed send stops the subordinate with a
 * "PipelineSendFailed" ControllerError.
 */
package com.obrodex.android.remote.control

import unnamed.ControllerError

internal suspend fun ControlledSubordinate.sendMessagesToSubordinate(data: ByteArray) {
    val sent = pipeline.sendDataChannelMessage(data)
    sent.ifFalse {
        val error = ControllerError()
        error.message = "PipelineSendFailed"
        stop(
            error = error
        )
    }
}
