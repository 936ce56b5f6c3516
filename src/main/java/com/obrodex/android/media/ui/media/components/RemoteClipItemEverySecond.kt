/*
 * Calls onTick immediately, then about once per second, until the enclosing coroutine scope is
 * cancelled.
 */
package com.obrodex.android.media.ui.media.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend inline fun CoroutineScope.remoteClipItemEverySecond(crossinline onTick: () -> Unit) {
    while (isActive) {
        onTick()
        delay(1000)
    }
}
