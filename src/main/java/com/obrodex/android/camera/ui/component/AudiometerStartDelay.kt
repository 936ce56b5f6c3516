/*
 * Coroutine body that waits 100 ms and then starts the view model's collection, unless the shared
 * disposed flag was set during the wait.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class AudiometerStartDelay(
    private val isDisposed: Ref.BooleanRef,
    private val viewmodel: AudioMeterViewModel
    ):suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            delay(100)
            // The flag is read after the delay, so a disposal during the wait stops the start.
            if (!isDisposed.element) viewmodel.startCollecting()
        }
}
