/*
 * Waits for every queued attribute upload job, then empties pendingJobs so a later call does not
 * join them again.
 */
package com.obrodex.android.cloud.api.upload

import kotlinx.coroutines.joinAll

internal suspend fun CloudUpload.joinPendingAttributes() {
    pendingJobs.joinAll()
    pendingJobs.clear()
}
