/*
 * Only stops remote preview for the given subordinate UUID.
 */
package com.obrodex.android.remote

import java.util.UUID

internal suspend fun RemoteControlManager.subordinateDidSendMessagesJob(uuid: UUID) {
    stopRemotePreview(uuid)
}
