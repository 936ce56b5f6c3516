/*
 * Stores the volume and project id pair in mediasDeletedFromSystemPrompt, then refreshes the media
 * list.
 */
package com.obrodex.android.media.manager

import kotlin.Pair

internal suspend fun MediaManager.filterByProjectStep(volumeId: String, projectId: String) {
    mediasDeletedFromSystemPrompt = Pair(volumeId, projectId)
    updateMedias()
}
