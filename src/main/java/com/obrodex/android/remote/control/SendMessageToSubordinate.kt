/*
 * Sends raw bytes for this subordinate through signalingManager, calling completion with
 * subordinateUuid only when the send succeeds.
 */
package com.obrodex.android.remote.control

import java.util.UUID

internal suspend fun ControlledSubordinate.sendMessageToSubordinate(
    data: ByteArray, completion: (uuid: UUID) -> Unit
) {
    val sent = signalingManager.sendMediaSyncRootMessage(subordinateUuid, data)
    sent.ifTrue {
        completion.invoke(subordinateUuid)
    }
}
