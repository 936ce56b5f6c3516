/*
 * Returns a read-only flow of the controller's audio channel for an index, creating a null-valued
 * flow when none exists yet.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel
import com.obrodex.android.remote.control.hwcam.entity.AudioChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

private class AudioMeterPopUpChannelFlow(private val receiver: AudioMeterViewModel) :
    Function1<Int, StateFlow<AudioChannel?>> {
  override operator fun invoke(value: Int): StateFlow<AudioChannel?> =
    receiver.controllerHolder.controllerRef.get().audioChannelFlows
        .getOrPut(value) {
          // Stored in the map, so later calls for this index share the same flow.
          MutableStateFlow(null)
        }
        .asStateFlow()
}
