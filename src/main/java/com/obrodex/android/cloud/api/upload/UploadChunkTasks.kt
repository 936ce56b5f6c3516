/*
 * Starts one async task per index in the given scope, each going through uploadChunkTask, whose
 * chunkMutex permit limits how many run at once. It then awaits all of them. On a
 * CancellationException, it cancels the tasks that are still running instead of rethrowing.
 */
package com.obrodex.android.cloud.api.upload

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CloudUpload.uploadChunkTasks(scope: CoroutineScope, uploadChunkIndices: List<Int>) {
    // Upload chunk in parallel
    val tasks: List<Deferred<Unit>> = uploadChunkIndices.map { idx ->
        scope.async {
            uploadChunkTask(idx)
        }
    }
    try {
        awaitAll(*tasks.toTypedArray())
    } catch (e: CancellationException) {
        // Cancel all outstanding tasks if any cancellation exceptions was thrown
        tasks.forEach {
            // Tasks that have already finished or been cancelled are skipped.
            if (!it.isCancelled && !it.isCompleted) {
                it.cancel()
            }
        }
    }
}
