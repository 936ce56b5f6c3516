/*
 * Suspend block that copies each value from the owner's buffer flow into its looping property
 * until the flow ends or is cancelled.
 */
package com.obrodex.android.remote.preview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import unnamed.AudioSink

internal class AudioSinkCollector(private val owner: AudioSink) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        owner.buffer.collectLatest { buffer ->
            owner.looping = buffer
        }
    }
}
