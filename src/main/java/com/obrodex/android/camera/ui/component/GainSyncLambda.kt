/*
 * Coroutine body that copies the current gain into the local float value. It does nothing while a
 * drag is in progress.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class GainSyncLambda (
    private val isDragging: MutableState<Boolean>,
    private val gain: State<Float>,
    private val localValue: MutableFloatState
    ) : suspend (CoroutineScope) -> Unit {
    // Copies the gain into the local value unless the user is dragging.
    override suspend fun invoke(scope: CoroutineScope) {
        // Skipping the copy during a drag keeps an incoming gain from overwriting the value the
        // user is changing.
        if (!isDragging.value) {
            val floatValue = gain.value
            localValue.floatValue = floatValue
        }
    }
}
