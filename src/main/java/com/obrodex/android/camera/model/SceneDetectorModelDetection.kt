/*
 * Passes each value of a Boolean flow to handleDetectionEnabled, which starts or stops the
 * collecting block in the given scope.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.CoroutineContext

internal suspend fun collectDetectionEnabled(
    enabledFlow: Flow<Boolean>,
    scope: CoroutineScope,
    context: CoroutineContext,
    jobs: MutableList<Job?>,
    collecting: suspend CoroutineScope.() -> Unit
) {
    // The launched jobs belong to scope, not to this collector, so collectLatest dropping the
    // previous handler does not cancel them; only a false value does.
    enabledFlow.collectLatest { enabled ->
        handleDetectionEnabled(enabled, scope, context, jobs, collecting)
    }
}
