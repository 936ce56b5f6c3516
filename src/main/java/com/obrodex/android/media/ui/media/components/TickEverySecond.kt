package com.obrodex.android.media.ui.media.components

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import unnamed.MediaCodecUtils

suspend fun tickEverySecond(scope: CoroutineScope, onTick: () -> Unit) {
    while (MediaCodecUtils.isScopeActive(scope)) {
        // The first tick fires immediately; the loop condition is rechecked only after each delay.
        onTick()
        delay(1000L)
    }
}
