/*
 * Waits 100 ms, then refreshes the meters only if the disposed flag stayed false during the wait.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.AudioMeterStateCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// From the Audiometer composable
private suspend fun audiometerRefresh(
    isDisposed: Ref.BooleanRef,
    viewmodel: AudioMeterStateCollector
) {
    delay(100)
    if (!isDisposed.element) {
        viewmodel.refreshMeters()
    }
}
