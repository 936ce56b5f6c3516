/*
 * Waits 100 ms, then refreshes audio levels unless the shared disposed flag was set during the
 * wait.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel
import kotlin.jvm.internal.Ref

private suspend fun audiometerPoll(
  isDisposed: Ref.BooleanRef,
  viewmodel: AudioMeterViewModel,
) {
        kotlinx.coroutines.delay(100)
        if (!isDisposed.element) {
          viewmodel.refreshLevels()
        }
    }
