/*
 * Starts one more collecting job in scope for true, and cancels and forgets every tracked job for
 * false.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal fun handleDetectionEnabled(
    enabled: Boolean,
    scope: CoroutineScope,
    context: CoroutineContext,
    jobs: MutableList<Job?>,
    collecting: suspend CoroutineScope.() -> Unit
) {
    if (enabled) {
        // The list is not checked first, so the sequence true, true, false starts two jobs and
        // then cancels both.
        jobs.add(scope.launch(context = context, block = collecting))
    } else {
        // Null entries are skipped by the safe call, and the list is cleared after cancelling so
        // the next true starts from an empty list.
        jobs.forEach { it?.cancel() }
        jobs.clear()
    }
}
