package com.obrodex.android.remote.control

import errors.SendFailed

/**
 * Actually send the messages when connected via WebRTC
 */
internal suspend fun Subordinate.sendMessagesToControllerPipeline(
    data: ByteArray
) {
    // A failed pipeline send tears down the connection as a deinit error.
    if (!pipeline.send(data)) {
        disconnect(
            error = SendFailed(message = "PipelineSendFailed"),
            fromDeInitError = true
        )
    }
}
