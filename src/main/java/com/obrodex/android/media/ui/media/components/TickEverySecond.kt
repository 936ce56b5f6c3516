/*
 * Calls onTick at once, then about every second, while the given scope is active.
 */
package com.obrodex.android.media.ui.media.components

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun tickEverySecond(scope: CoroutineScope, onTick: () -> Unit) {
    while (scope.isActive) {
        onTick()
        delay(1000L)
    }
}
