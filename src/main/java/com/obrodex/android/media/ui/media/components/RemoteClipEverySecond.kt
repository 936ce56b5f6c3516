/*
 * Runs the callback once right away, then about once per second until the enclosing coroutine
 * scope stops being active.
 */
package com.obrodex.android.media.ui.media.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.everySecond(onTick: () -> Unit) {
    while (isActive) {
        onTick()
        delay(1_000)
    }
}
