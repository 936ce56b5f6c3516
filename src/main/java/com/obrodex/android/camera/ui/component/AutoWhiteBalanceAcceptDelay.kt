/*
 * Coroutine body that sets the accepting state to true for 500 ms, then clears it and calls
 * onAccept.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AutoWhiteBalanceAcceptDelay (
    private val onAccept: () -> Unit,
    private val accepting: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        accepting.value = true
        delay(500)
        // The state is cleared before the callback, so onAccept always sees accepting as false.
        accepting.value = false
        onAccept()
    }
}
