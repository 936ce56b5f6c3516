/*
 * Tears down the preview of a disconnected subordinate. It marks the preview stopped, posts a
 * DecoderTask to its decoder handler, and detaches and closes its ImageReader. It then removes the
 * entry keyed by the UUID string and stops remote preview.
 */
package com.obrodex.android.remote

import java.util.UUID
import unnamed.DecoderTask

internal suspend fun RemoteControlManager.subordinateDidDisconnectJob(uuid: UUID) {
    previewsByUuid[uuid.toString()]?.apply {
        started = false

        decoderState.handler.post(DecoderTask(decoderState))

        imageReader?.apply {
            // The listener is removed before closing so no further image callbacks are delivered.
            setOnImageAvailableListener(null, null)
            close()
        }
        imageReader = null
    }
    previewsByUuid.remove(uuid.toString())
    stopRemotePreview(uuid)
}
